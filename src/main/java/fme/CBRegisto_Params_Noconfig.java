/*
 * Binds a reduced version of the Params page that holds only the reference-year field, checked as
 * a plain year, and disables the print, validate, clear, send and save menu entries. Its validar
 * adds no messages and returns the group exactly as passed in, including null.
 */
package fme;

class CBRegisto_Params_Noconfig extends CBRegisto
{
	public String getPagina() { return "Params" ; }
    Frame_Params P;
    
    CBRegisto_Params_Noconfig()
    {
    	tag="Params";
    	P=(Frame_Params)fmeFrame.Paginas.getPage("Params");
    	if (P==null) return;
    	started=true;
    	Campos.add(new CHCampo_Text("ano_cand", P.getJTextField_AnoCand(), CFLib.VLD_ANO, this));
    	
        fmeFrame.jMenuFile_Imprimir.setEnabled(false);
        fmeFrame.jMenuAccoes_ValidarPagina.setEnabled(false);
        fmeFrame.jMenuAccoes_Validar.setEnabled(false);
        fmeFrame.jMenuAccoes_Limpar.setEnabled(false);
        fmeFrame.jMenuAccoes_Enviar.setEnabled(false);
        fmeFrame.jMenuFile_Save.setEnabled(false);
        fmeFrame.jMenuFile_SaveAs.setEnabled(false);
        
    }
    
	CHValid_Grp validar(CHValid_Grp err_list)
	{
   		return err_list;
	}
	
    void init()
    {
    	// The default is a fixed literal, not read from the clock as in CBRegisto_Params.
    	getByName("ano_cand").setStringValue("2007");
    }

    void on_update(String tag)
    {
    	if (tag.equals("sistema"))
    	{
    		String sistema=getByName("sistema").getStringValue();
    		String modalidade=getByName("modalidade").getStringValue();
    		if ( sistema.length()>0 )
    	  		if( sistema.equals("20") )
    	  		{}
    	  		else if( sistema.equals("10") )
    	  		{
    	  			if (modalidade.equals(""))
    	  			{}
    	  		}
    	  }

    	if (tag.equals("sistema")||tag.equals("modalidade") )
    	{
    		String sistema=getByName("sistema").getStringValue();
    		String modalidade=getByName("modalidade").getStringValue();
    		if (sistema.equals("20"))
	    	{}
    		else if (sistema.equals("10"))
    		{
    			if (modalidade.equals(""))
    			{}
    		}
    	}
    	
    }
}
