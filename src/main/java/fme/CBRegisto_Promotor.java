/*
 * Keeps the promoter's name and start-of-activity date from page IdProm_1; validar reports each of
 * the two when it is empty.
 */
package fme;

/**
 * Record for the promoter's name and start-of-activity date on page "IdProm_1".
 */
class CBRegisto_Promotor extends CBRegisto
{
	public String getPagina() { return "IdProm_1" ; }
	Frame_IdProm_1 P01;

	CBRegisto_Promotor()
	{
		tag="Promotor";
		P01=(Frame_IdProm_1)fmeFrame.Paginas.getPage("IdProm_1");
		if (P01==null) return;
		started=true;
		Campos.add(new CHCampo_Text("nome", P01.getJTextField_NomePromotor(), null, this));
		// The date is checked by VLD_DATA (aaaa-mm-dd); an empty value passes that check and is
		// caught by validar instead.
		Campos.add(new CHCampo_Text("dt_inicio_act", P01.getJTextField_DtInicioAct(), CFLib.VLD_DATA, this));
	}

	/**
	 * Empty override, so loading a field from the file triggers no follow-up work.
	 */
	void on_update(String tag){	}

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		if (err_list==null)
			err_list=new CHValid_Grp(this,"Identificação do Promotor");
		extract();
		// extract has just run, so these checks see what is on screen, not the last saved value.
		if (getByName("nome").isEmpty())
			err_list.add_msg(new CHValid_Msg("nome","Nome ou Designação Social - %o"));
		if (getByName("dt_inicio_act").isEmpty())
			err_list.add_msg(new CHValid_Msg("dt_inicio_act","Data de Início de Actividade - %o"));
		return err_list;
	}
}
