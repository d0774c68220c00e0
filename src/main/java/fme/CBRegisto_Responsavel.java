/*
 * Binds the responsible person's name, role, mobile number and e-mail from the Proj_1 page, which
 * CBRegisto_DadosProjecto also uses, and requires all four when validating. Only the e-mail field
 * carries a format validator.
 */
package fme;

class CBRegisto_Responsavel extends CBRegisto
{
	public String getPagina() { return "Proj_1" ; }
   Frame_Proj_1 P07;

    CBRegisto_Responsavel()
    {
    	tag="Responsavel";
    	P07=(Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
    	// Without Proj_1 the constructor returns before adding any field.
    	if (P07==null) return;
    	started=true;
        Campos.add(new CHCampo_Text("nome", P07.getJTextField_Nome(), null));
        Campos.add(new CHCampo_Text("funcao", P07.getJTextField_Funcao(), null));
        Campos.add(new CHCampo_Text("telemovel", P07.getJTextField_Telemovel(), null, this));
        Campos.add(new CHCampo_Text("email", P07.getJTextField_Email(), CFLib.VLD_EMAIL, this));

    }
    
    void on_update(String tag){    }
    
    CHValid_Grp validar_1(CHValid_Grp err_list)
    {
       	if (err_list==null)
          err_list =new CHValid_Grp(this,"Responsável pelo Projecto");  
         	
           	// Each empty field adds its own message, so up to four can be reported at once.
           	extract();
           	
           	if (getByName("nome").isEmpty())
           		err_list.add_msg(new CHValid_Msg("nome","Nome - %o"));
           	if (getByName("funcao").isEmpty())
           		err_list.add_msg(new CHValid_Msg("funcao","Função no promotor - %o"));
           	if (getByName("telemovel").isEmpty())
           		err_list.add_msg(new CHValid_Msg("telemovel","Telemóvel - %o"));
           	if (getByName("email").isEmpty())
           		err_list.add_msg(new CHValid_Msg("email","E-mail - %o"));
    	   
           	return err_list;	
    }
    

}
