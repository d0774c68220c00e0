/*
 * Binds the VAT regime page: a four-way option group coded 1 to 4 and a pro-rata rate field. One
 * constructor finds the page itself; the other takes a given frame and tab index. Both then run
 * initialize to add the fields. on_xml turns the chosen code into four separate flags. validar
 * ties the rate field to regime 3.
 */
package fme;

class CBRegisto_IVA extends CBRegisto
{
	public String getPagina() { return "IdProm_3" ; }
   Frame_IdProm_3 P01;
   /**
    * Zero unless set by the two-argument constructor.
    */
   int tab_index=0;

    CBRegisto_IVA()
    {
    	P01=(Frame_IdProm_3)fmeFrame.Paginas.getPage("IdProm_3");
    	// Without the page, initialize is never called and no fields exist.
    	if (P01==null) return;
    	initialize();
    }	
    /**
     * Binds to the frame given rather than looking up IdProm_3.
     */
    CBRegisto_IVA(Frame_IdProm_3 p,int idx)
    {
    	P01=p;
    	tab_index=idx;
    	initialize();
    }
    
    void initialize()
    {
    	tag="RegimeIVA";
    	started=true;
    	// The codes follow the order of the boxes added below: 1 geral, 2 real, 3 pro-rata, 4
    	// isento, matching the flags written in on_xml.
    	String opt_v[]={"1","2","3","4"};
    	CHCampo_Opt opt;
    	opt=new CHCampo_Opt("regime",opt_v, this);
    	opt.addComponent(P01.getJCheckBox_IVAGeral());
    	opt.addComponent(P01.getJCheckBox_IVAReal());
    	opt.addComponent(P01.getJCheckBox_IVAPro());
    	opt.addComponent(P01.getJCheckBox_IVAIsento());
    	opt.dummy = P01.jCheckBox_IVAClear;
    	Campos.add(opt);
    	Campos.add(new CHCampo_Text("taxa_pro_rata", P01.getJTextField_TaxaPro(),CFLib.VLD_PERC));
    }
    
    void on_update(String tag)
    {
    	
    }
    
    // The chosen regime is written as four 0/1 flags
    String on_xml(String tag)
    {
		String s="";
		// Only the regime tag produces output; any other tag gets an empty string.
		if (!tag.equals("regime")) return s;
		String v=getByName("regime").v;
		if     (v.equals("1"))
		{
			s+=_lib.xml_encode("geral","1");
			s+=_lib.xml_encode("afect_real","0");
			s+=_lib.xml_encode("pro_rata","0");
			s+=_lib.xml_encode("isento","0");
		}
		else if (v.equals("2"))
		{
			// For example, v=2 writes afect_real as 1 and the other three flags as 0.
			s+=_lib.xml_encode("geral","0");
			s+=_lib.xml_encode("afect_real","1");
			s+=_lib.xml_encode("pro_rata","0");
			s+=_lib.xml_encode("isento","0");
		}
		else if (v.equals("3"))
		{
			s+=_lib.xml_encode("geral","0");
			s+=_lib.xml_encode("afect_real","0");
			s+=_lib.xml_encode("pro_rata","1");
			s+=_lib.xml_encode("isento","0");
		}
		else if (v.equals("4"))
		{
			s+=_lib.xml_encode("geral","0");
			s+=_lib.xml_encode("afect_real","0");
			s+=_lib.xml_encode("pro_rata","0");
			s+=_lib.xml_encode("isento","1");
		}
		else
		{
			// An empty or unrecognised value writes all four flags as 0.
			s+=_lib.xml_encode("geral","0");
			s+=_lib.xml_encode("afect_real","0");
			s+=_lib.xml_encode("pro_rata","0");
			s+=_lib.xml_encode("isento","0");
		}
		return s;
	}

    CHValid_Grp validar(CHValid_Grp err_list)
    {
    	String titulo="Regime de IVA";
    	if (err_list==null) err_list =new CHValid_Grp(this,titulo);
    	extract();
		// The else-if chain reports at most one message: a missing regime, a missing rate under
		// regime 3, or a rate filled in under any other regime.
		if (getByName("regime").isEmpty())
			err_list.add_msg(new CHValid_Msg("regime","Regime - %o"));
		else if (getByName("regime").v.equals("3") && getByName("taxa_pro_rata").isEmpty())
			err_list.add_msg(new CHValid_Msg("taxa_pro_rata","Taxa do regime \"pro-rata\" - %o"));
		else if (!getByName("regime").v.equals("3") && !getByName("taxa_pro_rata").isEmpty())
			err_list.add_msg(new CHValid_Msg("taxa_pro_rata","Taxa do regime \"pro-rata\" - Neste Caso Não Preenche"));
    	return err_list;
    }
}
