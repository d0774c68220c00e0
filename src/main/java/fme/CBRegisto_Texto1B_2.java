/*
 * Holds one text field bound to a Frame_Texto1B_2 text area. tag and titulo are set before the
 * frame lookup, so they stay set even when the page is missing. validar always requires the text
 * and caps it at 32000 characters.
 */
package fme;

class CBRegisto_Texto1B_2 extends CBRegisto {
    @Override
    public String getPagina() { return tag; } 

    String titulo = "";
    
    CBRegisto_Texto1B_2(String _tag, String _titulo) {
		tag = _tag;
		titulo = _titulo;
		
        Frame_Texto1B_2 P =  (Frame_Texto1B_2)fmeFrame.Paginas.getPage(tag);
        // A missing page leaves no field registered and started unset.
        if (P==null) return;
        
        started = true;
		Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Txt(), this));
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		
		if (err_list==null) err_list = new CHValid_Grp(this,titulo);
		
		extract();
		String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		// The empty check and the length check exclude each other, so each call adds at most one
		// message.
		if (getByName("texto").isEmpty())  err_list.add_msg(new CHValid_Msg("texto","%o"));
		if (!getByName("texto").isEmpty() && (getByName("texto").v.length()>32000)) err_list.add_msg(new CHValid_Msg("texto",erro));

		return err_list;
	}
}
