/*
 * Keeps a four-column list of networks or programmes shown on the Proj_1 page: name, project
 * designation, approval date and contract number. It reacts to no edits and adds no extra XML; its
 * only checks, in validar, are for completeness and an empty list.
 */
package fme;

class CBTabela_RedesIntID extends CBTabela {

    public String getPagina() { return "Proj_1"; }

    Frame_Proj_1 PAG;
    /**
     * Looks the page up by the getPagina key. If the page is absent it returns before initialize,
     * so started is not set here. The other constructor takes the page directly.
     */
    CBTabela_RedesIntID() {
        PAG = (Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
        if (PAG == null) return;
        initialize();
    }
    CBTabela_RedesIntID(Frame_Proj_1 pagina) {
        PAG = pagina;
        initialize();
    }

    void initialize() {
        tag = "RedesIntID";
        started = true;
        cols = new CHTabColModel[4];
        cols[0] = new CHTabColModel("rede", "Rede / Programa", true, true, true, null);
        cols[1] = new CHTabColModel("design", "Designação do Projecto", true, true, true, null);
        cols[2] = new CHTabColModel("data", "Data de Aprovação", true, true, true, CFLib.VLD_DATA);
        cols[3] = new CHTabColModel("contrato", "N.º de Contrato", true, true, true, null);
        init_dados(5);

        init_handler(PAG.getJTable_RedesIntID());
        PAG.getJTable_RedesIntID().addKeyListener( new TableKeyListener( this ) );

        // The column fractions add up to 1.0 of the scroll pane width less 2.
        handler.width = PAG.getJScrollPane_RedesIntID().getWidth()-2;
        handler.set_col_text(0, 0.3, null);
        handler.set_col_text(1, 0.3, null);
        handler.set_col_text(2, 0.16, null);
        handler.set_col_text(3, 0.24, null);
    }

    void on_update(String colname, int nRow, String v) {
    }

    String on_xml(String tag, int row, String v) {
        return "";
    }

	public void on_external_update(String tag) {}

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Inserção em Redes e Programas de I&D");
        // No checks run unless the table has started.
        if (!started) return err_list;

        // An empty list is reported only when intern_idt in DadosProjecto is 1, and the mask
        // leaves the contract number optional.
        if (CBData.DadosProjecto.getByName("intern_idt").v.equals("1") && isEmpty())
            err_list.add_msg(new CHValid_Msg("redesintid", "Lista vazia"));
        for (int j=0; j < dados.size(); j++) {
            String mask = "RRR-";
            TabError[] e = isIncompletAll(j, mask);
            for (int ii=0; e!=null && ii<e.length; ii++) {
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")) );
            }
        }
        return err_list;
    }

}
