/*
 * Builds the Decl page record: eight option fields, each backed by its checkboxes plus a hidden
 * clearing box, and one observations text area. validar reports every option left unanswered and
 * any observations text that is too long. When the page is absent, the constructor returns before
 * started is set and adds no fields.
 */
package fme;

import javax.swing.JCheckBox;

/**
 * Record for the commitment declarations and observations on page "Decl".
 */
class CBRegisto_Decl extends CBRegisto
{
	public String getPagina() { return "Decl" ; }
	Frame_Decl P;

	CBRegisto_Decl()
	{
		tag="Decl";
		P=(Frame_Decl)fmeFrame.Paginas.getPage("Decl");
		if (P==null) return;
		started=true;
		// geral_1 and merc_pub get two boxes for the options "1" and "0"; every other option gets
		// a single box with the one option "1".
		String sim_nao[]={"1","0"};
		String sim[]={"1"};
		opt("geral_1", sim_nao, P.jCheckBox_Geral_1_Clear, P.getjCheckBox_Geral_1_Sim(), P.getjCheckBox_Geral_1_Nao());
		opt("geral_2", sim, P.jCheckBox_Geral_2_Clear, P.getjCheckBox_Geral_2_Sim());
		opt("eleg_1", sim, P.jCheckBox_Eleg_1_Clear, P.getjCheckBox_Eleg_1_Sim());
		opt("eleg_2", sim, P.jCheckBox_Eleg_2_Clear, P.getjCheckBox_Eleg_2_Sim());
		opt("espec_1", sim, P.jCheckBox_Espec_1_Clear, P.getjCheckBox_Espec_1_Sim());
		opt("espec_2", sim, P.jCheckBox_Espec_2_Clear, P.getjCheckBox_Espec_2_Sim());
		opt("obrig_1", sim, P.jCheckBox_Obrig_1_Clear, P.getjCheckBox_Obrig_1_Sim());
		opt("merc_pub", sim_nao, P.jCheckBox_MercPub_Clear, P.getJCheckBox_MercPub_Sim(), P.getJCheckBox_MercPub_Nao());
		Campos.add(new CHCampo_TextArea("observacoes", P.getJTextArea_Obs(), this));
	}

	/** An option field with one box per option, cleared through the hidden box clear. */
	void opt(String name, String[] options, JCheckBox clear, JCheckBox... boxes)
	{
		CHCampo_Opt opt=new CHCampo_Opt(name, options, this);
		// Boxes are added in argument order, which matches the order of the options array passed
		// by the constructor.
		for (int i=0;i<boxes.length;i++) opt.addComponent(boxes[i]);
		opt.dummy=clear;
		Campos.add(opt);
	}

	/** Adds the message when the field is not answered. */
	void obrig(CHValid_Grp err_list, String name, String label)
	{
		if (getByName(name).isEmpty())
			err_list.add_msg(new CHValid_Msg(name, label+" - %o"));
	}

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		// A null list starts a new group titled for this page; a list that is passed in is
		// appended to.
		if (err_list==null) err_list=new CHValid_Grp(this,"Declarações de Compromisso");
		// extract copies the current component values into the fields before any of them is
		// checked.
		extract();
		// Numbered as the sections 1 to 4 of the page.
		obrig(err_list, "geral_1", "Declaração 1.1 - Autorização de utilização dos dados da candidatura");
		obrig(err_list, "geral_2", "Declaração 1.2");
		obrig(err_list, "eleg_1", "Declaração 2.1");
		obrig(err_list, "eleg_2", "Declaração 2.2");
		obrig(err_list, "espec_1", "Declaração 3.1");
		obrig(err_list, "espec_2", "Declaração 3.2");
		// merc_pub is checked between 3.2 and 4.1, so its message appears at that point in the
		// list.
		obrig(err_list, "merc_pub", "Sujeição à disciplina da contratação pública");
		obrig(err_list, "obrig_1", "Declaração 4.1");
		// Text longer than 32000 characters is flagged; exactly 32000 characters passes.
		if (getByName("observacoes").v.length()>32000)
			err_list.add_msg(new CHValid_Msg("observacoes","Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		return err_list;
	}
}
