/*
 * Holds one free-text field tied to the text area of a Frame_Texto1B_1 page and checks it before
 * saving. Both constructors find the frame, either by page tag or as passed in, and return before
 * initialize() when it is null, so no field is registered. validar and validar_qinv both read the
 * text after extract() and apply the same empty and 32000-character checks. They differ only in
 * when the text is required.
 */
package fme;

class CBRegisto_Texto1B_1 extends CBRegisto {
        @Override
    public String getPagina() { return tag; } 
	
	String titulo      = "";
	Frame_Texto1B_1 P = null;
	
	CBRegisto_Texto1B_1(String _tag, String _titulo) {
		tag = _tag;		
		P =  (Frame_Texto1B_1)fmeFrame.Paginas.getPage(tag);
                // When no page is registered for the tag, titulo stays "" and started is not set
                // here.
                if (P==null) return;
		titulo = _titulo;
		initialize();
	}
	
	CBRegisto_Texto1B_1(Frame_Texto1B_1 p, String _tag, String _titulo) {
		P = p;
		tag = _tag;
                if (P==null) return;
		titulo = _titulo;	
		initialize();
	}
	
	void initialize() {
		started = true;
		Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Txt(), this));
	}
	
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		
		String tit = titulo;
		// The suffix is appended to the group title, e.g. titulo "Consórcio" with cp " 2" gives
		// "Consórcio 2".
		if (cp.length() >0) tit += cp;
		if (err_list==null) err_list = new CHValid_Grp(this,tit);
		
		boolean obrig = false;
		// For these two tags the text is required only when the project's intern_idt_col is "1";
		// every other tag always requires it.
		if (tag.equals("TxtConsorcio") || tag.equals("TxtProjIntern")) {
			if (CBData.DadosProjecto.getByName("intern_idt_col").v.equals("1")) obrig = true;
		} else obrig = true;
		
		extract();
		String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		if (getByName("texto").isEmpty() && obrig)  err_list.add_msg(new CHValid_Msg("texto","%o"));
		// The length check runs only on non-empty text: 32000 characters pass, 32001 are reported.
		if (!getByName("texto").isEmpty() && (getByName("texto").v.length()>32000)) err_list.add_msg(new CHValid_Msg("texto",erro));
		
		return err_list;
	}

	CHValid_Grp validar_qinv(CHValid_Grp err_list, String cp) {
		
		String tit = titulo;
		if (cp.length() >0) tit += cp;
		if (err_list==null) err_list = new CHValid_Grp(this,tit);
		
		/* o texto só é obrigatório se existir no QI alguma despesa da classe 50 */
		extract();
		boolean existe = false;
		// Stops at the first investment row whose class starts with "50", so "501" counts but
		// "150" does not.
		for (int i=0;i<CBData.QInv.dados.size();i++) {
			String desp = CBData.QInv.getColValue("classe",i);
			if (desp.length()>0) {
				if (desp.startsWith("50")) {existe=true;break;}
			}
		}	
		if (existe) {
			String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
			if (getByName("texto").isEmpty())  err_list.add_msg(new CHValid_Msg("texto","%o"));
			if (!getByName("texto").isEmpty() && (getByName("texto").v.length()>32000)) err_list.add_msg(new CHValid_Msg("texto",erro));
		}
		
		return err_list;
	}
}
