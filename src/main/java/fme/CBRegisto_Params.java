/*
 * Binds the parameters page: reference year, a yes/no collective-efficiency answer with its
 * "which" text, and a justification text area. Building it enables the print, validate, clear,
 * send and save menu entries, and copies any configured year bounds into CFType_AnoCand. init
 * fills in the current year and then calls on_update. on_update passes the year change to every
 * data block registered through bind_ano_cand_update. validar_1 checks the year against those
 * bounds.
 */
package fme;

import java.util.Date;
import java.util.Vector;

class CBRegisto_Params extends CBRegisto
{
	public String getPagina() { return "Params" ; }
    
    CBRegisto_Params()
    {
    	tag="Parametros";
    	Frame_Params P=(Frame_Params)fmeFrame.Paginas.getPage("Params");
    	if (P==null) return;
    	started=true;
    	Campos.add(new CHCampo_Text("ano_cand", P.getJTextField_AnoCand(), CFLib.VLD_ANO_CAND, this));
    	CHCampo_Opt opt_g;
    	opt_g=new CHCampo_Opt("ef_colectiva", this);
    	opt_g.setOptions( new String[] {"1","0"});
    	opt_g.addComponent(P.getJCheckBox_EnqEstrategias_Sim());
    	opt_g.addComponent(P.getJCheckBox_EnqEstrategias_Nao()); 
    	opt_g.dummy = P.jCheckBox_EnqEstrategias_Clear;
    	Campos.add(opt_g);
        Campos.add(new CHCampo_Text("ef_colectiva_txt",P.getJTextField_Qual(),null));
    	Campos.add(new CHCampo_TextArea("fundamento", P.getJTextArea_Fundam(), this));

        // CBRegisto_Params_Noconfig disables these same entries.
        fmeFrame.jMenuFile_Imprimir.setEnabled(true);
        fmeFrame.jMenuAccoes_ValidarPagina.setEnabled(true);
        fmeFrame.jMenuAccoes_Validar.setEnabled(true);
        fmeFrame.jMenuAccoes_Limpar.setEnabled(true);
        fmeFrame.jMenuAccoes_Enviar.setEnabled(true);
        fmeFrame.jMenuFile_Save.setEnabled(true);
        fmeFrame.jMenuFile_SaveAs.setEnabled(true);

        // A configured bound overwrites the static limit; when its key is absent, the existing
        // value stays.
        if( CParseConfig.hconfig.get("ano_cand_inicial") != null){
        	CFType_AnoCand.ano_inicial= Integer.parseInt((CParseConfig.hconfig.get("ano_cand_inicial")).toString());
        }
        if( CParseConfig.hconfig.get("ano_cand_final") != null){
        	CFType_AnoCand.ano_final= Integer.parseInt((CParseConfig.hconfig.get("ano_cand_final")).toString());
        }

    }
    
	
	
    CHValid_Grp validar_1(CHValid_Grp err_list)
    {
    	if (err_list==null)
    		err_list =new CHValid_Grp(this,"Enquadramento no Aviso de Abertura");
    	extract();

    	if (getByName("ano_cand").isEmpty())
    		err_list.add_msg(new CHValid_Msg("ano_cand","Ano de Referência - %o"));
    	else
    	{
        	// The bounds are inclusive: with limits 2023 and 2025, 2025 passes and 2026 fails.
        	int ano = Integer.parseInt(getByName("ano_cand").v);
    		if( ano < CFType_AnoCand.ano_inicial || ano > CFType_AnoCand.ano_final )
    			err_list.add_msg(new CHValid_Msg("ano_cand","Ano de Referência inválido"));
    	}

    	if (getByName("ef_colectiva").isEmpty() )
    		err_list.add_msg(new CHValid_Msg("ef_colectiva","Enquadramento em Estratégias de Eficiência Colectiva - %o"));
    	else if (getByName("ef_colectiva").v.equals("1") &&	getByName("ef_colectiva_txt").isEmpty())
    		err_list.add_msg(new CHValid_Msg("ef_colectiva_txt","Enquadramento em Estratégias de Eficiência Colectiva / Qual? - %o"));
    	return err_list;
    }
	
    
    CHValid_Grp validar_2(CHValid_Grp err_list)
    {
    	if (err_list==null)
    		err_list =new CHValid_Grp(this,"Fundamentação do enquadramento no Aviso de Abertura");
    	extract();
    	if (getByName("fundamento").isEmpty())
    		err_list.add_msg(new CHValid_Msg("fundamento","%o"));
    	String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
    	// Only text of 32001 or more characters triggers this message; empty text is reported
    	// above instead.
    	if (!(getByName("fundamento").isEmpty()) && (getByName("fundamento").v.length()>32000))
    		err_list.add_msg(new CHValid_Msg("fundamento",erro));
    	return err_list;
    }
    
    // Defaults the reference year to the current year
    void init()
    {
        Date d = new Date();  	
        // Date.getYear counts from 1900, so for example 124 becomes 2024.
        int ano=d.getYear()+1900;
        getByName("ano_cand").setStringValue(Integer.toString(ano));
        
        // Calls on_update directly so that the bound data blocks see the new year.
        on_update("ano_cand");
    }

    // Notifies the registered data blocks that the reference year changed
    void on_update(String tag)
    {
    	if (tag.equals("ano_cand"))
    	{
    		CBData_Comum d;
    		// Blocks are notified in the order they were bound, each through on_external_update
    		// with the same tag.
    		for (int i=0;i<ano_cand_updates.size();i++)
    		{
    			d=(CBData_Comum)ano_cand_updates.elementAt(i);
    			d.on_external_update(tag);
    		}
    	}
    	
    }
    
    /**
     * Duplicates are not filtered, so a block bound twice is notified twice.
     */
    Vector ano_cand_updates =new Vector();
    void bind_ano_cand_update(CBData_Comum d) {ano_cand_updates.add(d);}
   
}
