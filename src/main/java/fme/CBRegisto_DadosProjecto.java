/*
 * Binds the project identification page's widgets into this record's field list: text fields,
 * free-text areas and two yes/no option groups. Whenever either date changes, on_update recomputes
 * the project's length in months. The four validar_ methods each call extract and then append
 * messages to a group passed in or created on the spot. validar_1 and validar_3 also check the
 * technology-area and sector tables for their "other" codes, and validar_4 checks the network
 * table.
 */
package fme;

import java.util.Date;

class CBRegisto_DadosProjecto extends CBRegisto
{
	public String getPagina() { return "Proj_1" ; }
   public Frame_Proj_1 P07;

    CBRegisto_DadosProjecto()
    {
    	tag="DadosProjecto";
	    // All widgets bound below come from this one page.
	    P07=(Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
    	// Without the page the constructor returns before setting started or adding any field.
    	if (P07==null) return;
    	started=true;
    	Campos.add(new CHCampo_Text("acronimo", P07.getJTextField_Acronimo(), null, this));
    	Campos.add(new CHCampo_Text("designacao", P07.getJTextField_Designacao(), null, this));
    	Campos.add(new CHCampo_TextArea("outras_areas", P07.getJTextArea_OutrasAreas(), this));
    	Campos.add(new CHCampo_TextArea("outros_sectores", P07.getJTextArea_OutrosSectores(), this));
    	Campos.add(new CHCampo_Text("dt_inicio", P07.getJTextField_Inicio(), CFLib.VLD_DATA, this));
    	Campos.add(new CHCampo_Text("n_meses", P07.getJTextField_Meses(), CFLib.VLD_VALOR_S, this));
    	Campos.add(new CHCampo_Text("dt_fim", P07.getJTextField_Fim(), CFLib.VLD_DATA, this));
    	Campos.add(new CHCampo_Text("investimento", P07.getJTextField_InvTotal(), CFLib.VLD_VALOR_S, this));
    	Campos.add(new CHCampo_Text("elegivel", P07.getJTextField_Eleg(), CFLib.VLD_VALOR_S, this));
    	
		CHCampo_Opt irp;
		irp=new CHCampo_Opt("intern_idt", this);
		// The values follow the order in which the Sim and Nao boxes are added below.
		irp.setOptions( new String[] {"1", "0"});
		irp.addComponent( P07.getJCheckBox_RPIID_Sim());
		irp.addComponent( P07.getJCheckBox_RPIID_Nao());
		irp.dummy = P07.jCheckBox_RPIID_Clear;
		Campos.add(irp);
    	
		CHCampo_Opt irp2;
		irp2=new CHCampo_Opt("intern_idt_col", this);
		irp2.setOptions( new String[] {"1", "0"});
		irp2.addComponent( P07.getJCheckBox_RPIID2_Sim());
		irp2.addComponent( P07.getJCheckBox_RPIID2_Nao()); 
		irp2.dummy = P07.jCheckBox_RPIID2_Clear;
		Campos.add(irp2);
    	
    }
    
    void on_update(String tag)
    {
    	// Only the two date tags trigger a recomputation; other tags leave n_meses untouched.
    	if (tag.equals("dt_inicio") || tag.equals("dt_fim") )
    	{
    		String dt_inicio = getByName("dt_inicio").v;
    		String dt_fim    = getByName("dt_fim").v;
    		// The dates are compared as strings, which orders correctly only because the
    		// fixed-width year-month-day layout read below puts the most significant part first.
    		// An empty date, or an end before the start, blanks the month count instead.
    		if (dt_inicio.length()==0 || dt_fim.length()==0 || dt_fim.compareTo(dt_inicio)<0)
    		{
    			getByName("n_meses").setStringValue("");
    			return;
    		}
    		else
    		{
            	// Duration in months: whole months in between plus the
            	// fractions of the start and end months
            	int ano_i, ano_f;
            	int mes_i, mes_f;
            	int dia_i, dia_f;

            	// Digits are taken by position: year at 0-4, month at 5-7 and day at 8-10, so a
            	// value shaped like 2024-01-15 is expected.
            	ano_i=Integer.parseInt(dt_inicio.substring(0,4));
            	ano_f=Integer.parseInt(dt_fim.substring(0,4));
            	mes_i=Integer.parseInt(dt_inicio.substring(5,7));
            	mes_f=Integer.parseInt(dt_fim.substring(5,7));
            	dia_i=Integer.parseInt(dt_inicio.substring(8,10));
            	dia_f=Integer.parseInt(dt_fim.substring(8,10));
            	double n_meses=0;

            	// The minus one leaves out both boundary months, which are added back as fractions
            	// below. For 2024-01-15 to 2024-03-10 this gives 0*12+(3-1-1)=1.
            	n_meses=(ano_f-ano_i)*12+(mes_f-mes_i-1) ;

            	double mes=mes_i; 
            	double d=0;
            	if (mes==1 || mes==3 || mes==5 || mes==7 || mes==8 || mes==10 || mes==12)
            		d=31;
            	if (mes==4 || mes==6 || mes==9 || mes==11)
            		d=30;
            	// February has 29 days when the year is divisible by 4, otherwise 28.
            	if (mes==2 && (ano_i%4)==0)
            		d=29;
            	if (mes==2 && (ano_i%4)!=0)
            		d=28;
            	// The start month counts from the start day inclusive: January has d=31, so
            	// (31-15+1)/31=17/31, about 0.548.
            	n_meses+=(d-dia_i+1)/d;
            	mes=mes_f;
            	if (mes==1 || mes==3 || mes==5 || mes==7 || mes==8 || mes==10 || mes==12)
            		d=31;
            	if (mes==4 || mes==6 || mes==9 || mes==11)
           		d=30;
            	if (mes==2 && (ano_f%4)==0)
            		d=29;
            	if (mes==2 && (ano_f%4)!=0)
           		d=28;
            	// dia_f is an int but d is a double, so this is real division: 10/31, about 0.323,
            	// for about 1.871 in all. With both dates in one month, the -1 above cancels out:
            	// 2024-03-01 to 2024-03-31 gives -1+31/31+31/31=1.0.
            	n_meses+=dia_f/d;

            	// Double.toString stores the unrounded decimal text.
            	getByName("n_meses").setStringValue(Double.toString(n_meses));
    		}
    	}
    }

    // Clears all fields except the investment totals
    void Clear()
    {
   	    // Each element's tag is checked, so investimento and elegivel keep their values.
   	    for (int i=0;i<Campos.size();i++)
   	        if(!((CHCampo)Campos.elementAt(i)).tag.equals("investimento") && !((CHCampo)Campos.elementAt(i)).tag.equals("elegivel"))
   	        	((CHCampo)Campos.elementAt(i)).clear();
    }
    
    CHValid_Grp validar_1(CHValid_Grp err_list)
    {
    	// Callers may pass an existing group to collect into; when it is null, a new group titled
    	// for this section is created and returned.
    	if (err_list==null)
    		err_list =new CHValid_Grp(this,"Identificação do Projecto");
 
        	extract();
        	// The acronym is required only when the configured extensao equals d31.
        	if (getByName("acronimo").isEmpty()
        			 && CParseConfig.hconfig.get("extensao").equals("d31") )	
        		err_list.add_msg(new CHValid_Msg("acronimo","Acrónimo - %o"));   	   
        	if (getByName("designacao").isEmpty())
        		err_list.add_msg(new CHValid_Msg("designacao","Designação - %o"));
    	// The technology-areas table adds its own messages to the same group first.
    	CBData.AreasTecno.validar(err_list);
    	boolean outras=false;
    	// Any row whose area_tecno is 9999 makes outras_areas mandatory.
    	for (int i=0;i<CBData.AreasTecno.dados.size();i++)
    		if  (CBData.AreasTecno.getColValue("area_tecno",i).equals("9999")) 
    		{
    			outras=true;
    			break;
    		}
    	if (getByName("outras_areas").isEmpty()&&outras)
    		err_list.add_msg(new CHValid_Msg("outras_areas","Outras Áreas Científ. e Tecnol. - Quais? - %o"));
		String erro="Texto demasiado extenso. Por favor, abrevie até 250 caracteres.";
		// Non-empty text over 250 characters gets the abbreviation message; exactly 250 passes.
		if (!(getByName("outras_areas").isEmpty()) && (getByName("outras_areas").v.length()>250))
			err_list.add_msg(new CHValid_Msg("outras_areas","Outras Áreas Científ. e Tecnol. - Quais? - "+erro));
		return err_list;
    }	

    CHValid_Grp validar_2(CHValid_Grp err_list)
    {
    	if (err_list==null)
    		err_list=new CHValid_Grp(this,"Calendarização");
    	extract();

    	if ( getByName("dt_inicio").isEmpty() )
    		err_list.add_msg(new CHValid_Msg("dt_inicio","Data de Início do Projecto - %o"));
    	if ( getByName("dt_fim").isEmpty() )
    		err_list.add_msg(new CHValid_Msg("dt_fim","Data de Fim do Projecto - %o"));
    	// The order check below runs only when both parsed dates are non-null; otherwise only the
    	// empty-field messages above can appear.
    	Date dt_inicio = (CFType_Data.parse_date(getByName("dt_inicio").v));
    	Date dt_fim = (CFType_Data.parse_date(getByName("dt_fim").v));
    	// The ordering error is attached to dt_inicio, and equal dates pass because before is
    	// strict.
    	if (dt_inicio!= null && dt_fim!= null && dt_fim.before(dt_inicio))
    		err_list.add_msg(new CHValid_Msg("dt_inicio","Data de Início não pode ser posterior à Data de Fim do Projecto"));
    	
    	return err_list;
    }	
     
    CHValid_Grp validar_3(CHValid_Grp err_list)
    {
    	if (err_list==null)
    		err_list=new CHValid_Grp(this,"");
    	extract();
    	String erro="Texto demasiado extenso. Por favor, abrevie até 250 caracteres.";
    	boolean outros=false;
    	// A sector code of 99 in any row makes outros_sectores mandatory; the 250-character limit
    	// applies either way.
    	for (int i=0;i<CBData.Sectores.dados.size();i++)
    		if  (CBData.Sectores.getColValue("sector",i).equals("99")) 
    		{
    			outros=true;
    			break;
    		}   
    	
    	if (getByName("outros_sectores").isEmpty()&&outros	)  
    		err_list.add_msg(new CHValid_Msg("outros_sectores","Outros Sectores - Quais? - %o"));
    	if (!(getByName("outros_sectores").isEmpty()) && (getByName("outros_sectores").v.length()>250))
    		err_list.add_msg(new CHValid_Msg("outros_sectores","Outros Sectores - Quais? - "+erro));
    	
    	return err_list;
    }
    
    
    CHValid_Grp validar_4(CHValid_Grp err_list)
    {
    	if (err_list==null)
    		err_list=new CHValid_Grp(this,"Inserção em Redes e Programas Internacionais de I&D");
   
    	extract();
    	
    	if (getByName("intern_idt").isEmpty())
    		err_list.add_msg(new CHValid_Msg("intern_idt","O Projecto está inserido em redes e Programas Internacionais de I&D? - %o"));
    	// The collective-project answer is required only when the first answer is 1.
    	if (!getByName("intern_idt").isEmpty()&&getByName("intern_idt").v.equals("1")&&	getByName("intern_idt_col").isEmpty())
    		err_list.add_msg(new CHValid_Msg("intern_idt_col","O Projecto respeita à participação nacional num projecto/rede de I&D colectiva internacional? - %o"));
    	
    	// Network rows are validated after the two questions, into the same group.
    	CBData.RedesIntID.validar(err_list);	
    	
    	return err_list;
    }
    




}
