/*
 * Keeps the investment table: one row per item with order number, designation, acquisition
 * year-month, total and eligible amounts, and code columns that each pair with a _d description
 * column. Edits go through on_update. It keeps each code and its description in step, and it
 * cascades a chosen establishment into its concelho and NUTS II region. Outside XML loading it
 * then calls calc_dados_projecto, which pushes totals, per-year sums and NUTS II shares into
 * CBData. validar reads those shared CBData values, so its regional checks reflect the last
 * recalculation. on_xml adds the description elements when a code column is written out.
 */
package fme;

class CBTabela_QInv extends CBTabela {

    public String getPagina() { return "QInv"; }

    public SteppedComboBox cboEstabs = null;
    public SteppedComboBox cboActiv = null;

    /**
     * Page that supplies the JTable and scroll pane; the constructor fetches it by the same key
     * that getPagina returns.
     */
    Frame_QInv P12;

    /**
     * When the QInv page is absent the constructor returns before the columns, data and handler
     * are set up, and started is not set by this class.
     */
    CBTabela_QInv() {
        tag = "Inv";
        P12 = (Frame_QInv)fmeFrame.Paginas.getPage("QInv");
        if (P12 == null) return;

        started = true;
        // Each code column (classe, actividade, poc, concelho, nuts_ii) is paired with a _d
        // description column. The mask in validar has one character per column in this order, so
        // adding or moving a column means updating that mask too.
        cols = new CHTabColModel[17];
        cols[0] = new CHTabColModel("n_ordem", "N.º", true, true, true, CFLib.VLD_INT);
        cols[1] = new CHTabColModel("design", "Designação", true, true, true, null);
        cols[2] = new CHTabColModel("excepcao", "Excepção", true, true, true, null);
        cols[2].is_check = true;
        cols[3] = new CHTabColModel("calendario", "Aquisição<br>(aaaa-mm)", true, true, true, CFLib.VLD_ANO_MES);
        cols[4] = new CHTabColModel("investimento", "Investimento", true, true, true, CFLib.VLD_VALOR);
        cols[5] = new CHTabColModel("elegivel", "Elegível", true, true, true, CFLib.VLD_VALOR_0);
        cols[6] = new CHTabColModel("classe", "Classificação das Despesas (id)", true, true, false, null);
        cols[7] = new CHTabColModel("classe_d", "Classificação das Despesas", false, true, true, null);
        cols[8] = new CHTabColModel("actividade", "Actividade", true, true, true, null);
        cols[9] = new CHTabColModel("actividade_d", "Actividade", false, true, false, null);
        cols[10] = new CHTabColModel("poc", "POC (id)", true, true, false, null);
        cols[11] = new CHTabColModel("poc_d", "POC", false, true, true, null);
        cols[12] = new CHTabColModel("estab", "Estab.", true, true, true, null);
        cols[13] = new CHTabColModel("concelho", "Concelho (id)", true, true, false, null);
        cols[14] = new CHTabColModel("concelho_d", "Concelho", false, false, true, null);
        cols[15] = new CHTabColModel("nuts_ii", "NUTS II (id)", false, true, false, null);
        cols[16] = new CHTabColModel("nuts_ii_d", "NUTS II", false, false, true, null);
        init_dados(14);

        init_handler(P12.getJTable_QInv());
        P12.getJTable_QInv().addKeyListener( new TableKeyListener( this ) );

        // Column widths are fractions of the scroll pane width as it is at construction. Only the
        // columns given a setter here are configured, so classe, actividade_d, poc, concelho and
        // nuts_ii get no layout from this block.
        handler.width = P12.getJScrollPane_QInv().getWidth();
        handler.set_col_text(0, 0.08, "C");
        handler.set_col_text(1, 0.25, null);
        handler.set_col_check(2, 0.08);
        handler.set_col_text(3, 0.10, null);
        handler.set_col_text(4, 0.15, "R");
        handler.set_col_text(5, 0.15, "R");
        // The expense class, POC and establishment combos sit on the column users pick from, while
        // the actividade combo sits on the code column itself. The combos returned for activity
        // and establishment are kept in the public fields.
        handler.set_col_comboS(7, 0.25, null, CTabelas.TipoDesp, 1, 320);
        cboActiv = handler.set_col_comboD(8, 0.10, "C", CTabelas.Actividades, 0, 280);
        handler.set_col_comboS(11, 0.25, null, CTabelas.Rubricas, 1, 320);
        cboEstabs = handler.set_col_comboFD(12, 0.075, "C", CTabelas.Estabs, 1, 200);
        handler.set_col_text(14, 0.15, null);
        handler.set_col_text(16, 0.15, null);
        started = true;
    }

    /**
     * Each matching branch fills the paired column, and branches call on_update recursively so
     * that one change runs down the chain estab, concelho, nuts_ii. Every nested call also reaches
     * the recalculation and repaint at the end. An estab edit that resolves to a region therefore
     * runs calc_dados_projecto three times.
     */
    void on_update(String colname, int nRow, String v) {
        // traducao dos codigos dos combos actividade, classe das despesas e rubrica
        if (colname.equals("actividade_d")) {
            String actividade = "";
            if (v.length() > 0)
                actividade = CTabelas.Actividades.lookup(1, v, 0);
            setColValue("actividade", nRow, actividade);
        }
        if (colname.equals("actividade")) {
            String actividade_d = "";
            if (v.length() > 0)
                actividade_d = CTabelas.Actividades.lookup(0, v, 1);
            setColValue("actividade_d", nRow, actividade_d);
        }

        if (colname.equals("classe_d")) {
            String classe = "";
            if (v.length() > 0)
                classe = CTabelas.TipoDesp.lookup(1, v, 0);
            setColValue("classe", nRow, classe);
        }
        if (colname.equals("classe")) {
            String classe_d = "";
            if (v.length() > 0)
                classe_d = CTabelas.TipoDesp.lookup(0, v, 1);
            setColValue("classe_d", nRow, classe_d);
        }

        if (colname.equals("poc_d")) {
            String poc = "";
            if (v.length() > 0)
                poc = CTabelas.Rubricas.lookup(1, v, 0);
            setColValue("poc", nRow, poc);
        }
        if (colname.equals("poc")) {
            String poc_d = "";
            if (v.length() > 0)
                poc_d = CTabelas.Rubricas.lookup(0, v, 1);
            setColValue("poc_d", nRow, poc_d);
        }

        // Example: picking an establishment whose Estabs row holds concelho C writes C. The
        // concelho branch then writes C's description and NUTS II code, and the nuts_ii branch
        // writes the region description.
        if (colname.equals("estab")) {
            // determinar o concelho (invocando o codigo abaixo)
            boolean existe = false;
            // Only while XML is being loaded, an establishment unknown to PromLocal is dropped.
            // The recursive call with an empty value clears concelho and the NUTS fields first,
            // and then estab itself is blanked.
            if (CBData.reading_xml && v.length() > 0) {
      			existe = CBData.PromLocal.existe_estab(v);
                if (!existe) {
            		on_update("estab", nRow, "");
                    setColValue("estab", nRow, "");
                	return;
                }
			}

            String concelho = "";
            if (v.length() > 0)
                concelho = CTabelas.Estabs.lookup(0, v, 2);
            setColValue("concelho", nRow, concelho);
            on_update("concelho", nRow, concelho);
        }
        if (colname.equals("concelho")) {
            // During XML loading a concelho is kept only if the row already holds an estab when
            // this runs; otherwise concelho, its description and both NUTS II fields are cleared.
            if (CBData.reading_xml && v.length() > 0) {
                String estab = getColValue("estab", nRow);
                if (estab.length() == 0) {
                    setColValue("concelho", nRow, "");
                    setColValue("concelho_d", nRow, "");
                    on_update("nuts_ii", nRow, "");
                    setColValue("nuts_ii", nRow, "");
                	return;
                }
            }
            String concelho_d = "";
            if (v.length() > 0)
                concelho_d = CTabelas.Concelhos.lookup(0, v, 1);
            setColValue("concelho_d", nRow, concelho_d);
            if (v.length() > 0) {
                int idx = CTabelas.Concelhos.getIndexFromCode(v);
                // Takes the first three characters of column 2 of the concelho's row as the NUTS
                // II code. The substring needs that column to hold at least three characters, or
                // it throws. A code of "999" counts as no region and clears both NUTS fields.
                String nuts = CTabelas.Concelhos.getColFromIndex(idx, 2).substring(0,3);
                if (nuts.length() > 0 && !nuts.equals("999")) {
                    setColValue("nuts_ii", nRow, nuts);
                    on_update("nuts_ii", nRow, nuts);
                }
                else {
                    setColValue("nuts_ii", nRow, "");
                    setColValue("nuts_ii_d", nRow, "");
                }
            }
            else {
                // An empty concelho clears the NUTS II code and, through the nested call, its
                // description.
                on_update("nuts_ii", nRow, "");
                setColValue("nuts_ii", nRow, "");
            }
        }
        if (colname.equals("nuts_ii")) {
            String nuts_ii_d = "";
            if (v.length() > 0)
                nuts_ii_d = CTabelas.NUTS_II.lookup(0, v, 1);
            setColValue("nuts_ii_d", nRow, nuts_ii_d);
        }

        // calc. total investimento e elegivel
        if (!CBData.reading_xml)
            calc_dados_projecto();

        handler.j.repaint();
    }


    /**
     * Takes the tag just written for a row and returns extra encoded elements holding the matching
     * description values from that row. Tags other than classe, actividade, poc and concelho yield
     * an empty string. The concelho tag also carries nuts_ii and nuts_ii_d, which on_update
     * derives from it.
     */
    String on_xml(String tag, int row, String v) {
        // acrescentar as descricoes associadas aos codigos
        String s="";
        if (tag.equals("classe"))
            s += _lib.xml_encode("classe_d", getColValue("classe_d", row));
        if (tag.equals("actividade"))
            s += _lib.xml_encode("actividade_d", getColValue("actividade_d", row));
        if (tag.equals("poc"))
            s += _lib.xml_encode("poc_d", getColValue("poc_d", row));
        if (tag.equals("concelho")) {
            s += _lib.xml_encode("concelho_d", getColValue("concelho_d", row));
            s += _lib.xml_encode("nuts_ii", getColValue("nuts_ii", row));
            s += _lib.xml_encode("nuts_ii_d", getColValue("nuts_ii_d", row));
        }
        return s;
    }


    /**
     * Publishes totals from this table into shared CBData state and into the financing table
     * Finan. It does nothing until Finan has started.
     */
    void calc_dados_projecto() {
        if (!CBData.Finan.started)
            return;

        // inserir o total do investimento e elegivel
        double inv = _lib.round(getSum("investimento"));
        CBData.investimento = _lib.to_string(inv);
        CBData.DadosProjecto.getByName("investimento").setStringValue(_lib.to_string(inv));

        double eleg = _lib.round(getSum("elegivel"));
        CBData.elegivel = _lib.to_string(eleg);
        CBData.DadosProjecto.getByName("elegivel").setStringValue(_lib.to_string(eleg));

        String ano_cand = CBData.Params.getByName("ano_cand").getStringValue();
        // An empty ano_cand skips the per-year and regional-share work. A nonempty one must parse
        // as an integer, or parseInt throws.
        if (ano_cand.length() > 0) {
            // The Finan rows are found by keys 20 and 21, and columns 2 to 8 of those rows receive
            // the sums for years ano-1 through ano+5. Example: with ano_cand 2020, the 2019 sums
            // go in column 2, the 2020 sums in column 3, and the 2025 sums in column 8.
            int row_inv = CBData.Finan.getIndexFromKey(20); // Investimento
            int row_eleg = CBData.Finan.getIndexFromKey(21); // Elegivel
            int ano = Integer.parseInt(ano_cand);

            // calc. total p/ Ano_Cand-1
            String inv_1 = _lib.to_string(_lib.round(getSum("investimento", Integer.toString(ano-1))));
            CBData.Finan.dados.elementAt(row_inv)[2] = inv_1;
            String eleg_1 = _lib.to_string(_lib.round(getSum("elegivel", Integer.toString(ano-1))));
            CBData.Finan.dados.elementAt(row_eleg)[2] = eleg_1;

            // calc. total p/ Ano_Cand
            String inv0 = _lib.to_string(_lib.round(getSum("investimento", Integer.toString(ano))));
            CBData.Finan.dados.elementAt(row_inv)[3] = inv0;
            String eleg0 = _lib.to_string(_lib.round(getSum("elegivel", Integer.toString(ano))));
            CBData.Finan.dados.elementAt(row_eleg)[3] = eleg0;

            // calc. total p/ Ano_Cand+1
            String inv1 = _lib.to_string(_lib.round(getSum("investimento", Integer.toString(ano+1))));
            CBData.Finan.dados.elementAt(row_inv)[4] = inv1;
            String eleg1 = _lib.to_string(_lib.round(getSum("elegivel", Integer.toString(ano+1))));
            CBData.Finan.dados.elementAt(row_eleg)[4] = eleg1;

            // calc. total p/ Ano_Cand+2
            String inv2 = _lib.to_string(_lib.round(getSum("investimento", Integer.toString(ano+2))));
            CBData.Finan.dados.elementAt(row_inv)[5] = inv2;
            String eleg2 = _lib.to_string(_lib.round(getSum("elegivel", Integer.toString(ano+2))));
            CBData.Finan.dados.elementAt(row_eleg)[5] = eleg2;

            // calc. total p/ Ano_Cand+3
            String inv3 = _lib.to_string(_lib.round(getSum("investimento", Integer.toString(ano+3))));
            CBData.Finan.dados.elementAt(row_inv)[6] = inv3;
            String eleg3 = _lib.to_string(_lib.round(getSum("elegivel", Integer.toString(ano+3))));
            CBData.Finan.dados.elementAt(row_eleg)[6] = eleg3;

            // calc. total p/ Ano_Cand+4
            String inv4 = _lib.to_string(_lib.round(getSum("investimento", Integer.toString(ano+4))));
            CBData.Finan.dados.elementAt(row_inv)[7] = inv4;
            String eleg4 = _lib.to_string(_lib.round(getSum("elegivel", Integer.toString(ano+4))));
            CBData.Finan.dados.elementAt(row_eleg)[7] = eleg4;

            // calc. total p/ Ano_Cand+5
            String inv5 = _lib.to_string(_lib.round(getSum("investimento", Integer.toString(ano+5))));
            CBData.Finan.dados.elementAt(row_inv)[8] = inv5;
            String eleg5 = _lib.to_string(_lib.round(getSum("elegivel", Integer.toString(ano+5))));
            CBData.Finan.dados.elementAt(row_eleg)[8] = eleg5;

            // recalcular totais
            CBData.Finan.on_update("val_p1", row_inv, "");
            CBData.Finan.on_update("val_p1", row_eleg, "");

            // calcular %'s
            double internac = 0;
            double nute_101 = 0, nute_102 = 0, nute_103 = 0, nute_104 = 0, nute_105 = 0;
            double inv_0 = 0;
            for (int i=0; i < dados.size(); i++) {
                inv_0 += _lib.to_double(getColValue("investimento", i));

                if (getColValue("nuts_ii", i).equals("101"))
                    nute_101 += _lib.to_double(getColValue("investimento", i));

                if (getColValue("nuts_ii", i).equals("102"))
                    nute_102 += _lib.to_double(getColValue("investimento", i));

                if (getColValue("nuts_ii", i).equals("103"))
                    nute_103 += _lib.to_double(getColValue("investimento", i));

                if (getColValue("nuts_ii", i).equals("104"))
                    nute_104 += _lib.to_double(getColValue("investimento", i));

                if (getColValue("nuts_ii", i).equals("105"))
                    nute_105 += _lib.to_double(getColValue("investimento", i));
            }

            double perc_internac = (internac/inv)*100;
            CBData.perc_internac = _lib.to_string(perc_internac);

            double perc_nute_101 = (nute_101/inv_0)*100;
            CBData.nuts_ii_101 = _lib.to_string(perc_nute_101);
            double perc_nute_102 = (nute_102/inv_0)*100;
            CBData.nuts_ii_102 = _lib.to_string(perc_nute_102);
            double perc_nute_103 = (nute_103/inv_0)*100;
            CBData.nuts_ii_103 = _lib.to_string(perc_nute_103);
            double perc_nute_104 = (nute_104/inv_0)*100;
            CBData.nuts_ii_104 = _lib.to_string(perc_nute_104);
            double perc_nute_105 = (nute_105/inv_0)*100;
            CBData.nuts_ii_105 = _lib.to_string(perc_nute_105);

            // verificar se ha qinv em anos fora do intervalo (Ano_Cand-1, Ano_Cand+1)
            boolean year_out = false;

            for (int i=0; i < dados.size(); i++) {
                if (getColValue("calendario", i).length() == 7) {
                    int ano_qi = Integer.parseInt(getColValue("calendario", i).substring(0,4));
                    if (ano_qi < ano-1 || ano_qi > ano+1) {
                        year_out = true;
                        return;
                    }
                }
            }
        }
    }


    /**
     * Builds or extends the error group for this table: first messages per row, then whole-table
     * checks that rely on the CBData values set by calc_dados_projecto. It returns the group it
     * was given, or a new one when passed null.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        // Ends any cell edit in progress before the rows are read.
        handler.stop_editing();
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Quadro de Investimentos");

        if (isEmpty()) {
            err_list.add_msg(new CHValid_Msg("q_invest", "Lista vazia"));
        }

        for (int i=0; i < dados.size(); i++) {
            // The mask has one character per column, in column order. R marks n_ordem, design,
            // calendario, investimento, elegivel, classe_d, actividade, poc_d, estab, concelho_d
            // and nuts_ii_d for the completeness check, which leaves out the excepcao check box
            // and the other code columns.
            String mask = "RR-RRR-RR--RR-R-R";
            TabError[] e = isIncompletAll(i, mask);
            for (int ii=0; e!=null && ii<e.length; ii++) {
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")) );
            }
            int col_calend = CBData.QInv.getColIndex("calendario");
            String dt_inicio = CBData.DadosProjecto.getByName("dt_inicio").v;
            String dt_fim = CBData.DadosProjecto.getByName("dt_fim").v;
            String calend = dados.elementAt(i)[col_calend];

            // The ten-character dates and the seven-character calendario are compared as text on
            // their first seven characters. That orders them correctly when both begin in the
            // aaaa-mm form of the column. Example: calendario 2021-03 against start 2021-05-10
            // compares "2021-03" with "2021-05", finds it smaller and adds a warning. The end-date
            // check uses the constructor without 'W'.
            if (dt_inicio.length() == 10) {
                if (calend.length() == 7) {
                    if (calend.compareTo(dt_inicio.substring(0,7)) < 0)
                        err_list.add_msg( new CHValid_Msg("dt_inicio", 'W', "Linha "+(i+1)+": Calendarização Ano-Mês anterior à Data de Início do Projecto"));
                }
            }
            if (dt_fim.length() == 10) {
                if (calend.length() == 7) {
                    if (dt_fim.substring(0,7).compareTo(calend) < 0)
                        err_list.add_msg( new CHValid_Msg("dt_fim","Linha "+(i+1)+": Calendarização Ano-Mês posterior à Data de Fim do Projecto"));
                }
            }

            // Accepted acquisition years run from ano_cand-1 to ano_cand+5, the same span as the
            // Finan columns filled by calc_dados_projecto. With ano_cand 2020, years 2018 and 2026
            // are each reported. A nonempty calendario shorter than four characters makes
            // substring throw.
            String ano_cand_str = CBData.Params.getByName("ano_cand").v;
            if (!ano_cand_str.equals("")) {
                int ano_cand = Integer.parseInt(ano_cand_str);
                if (calend.length() > 0) {
                    String ano_calend = calend.substring(0,4);
                    if (Integer.parseInt(ano_calend) > ano_cand + 5)
                        err_list.add_msg( new CHValid_Msg("calendario","Linha "+(i+1)+": Calendarização Ano-Mês - ano posterior a "+(ano_cand + 5) + " (Ano de Referência + 5)"));
                    if (Integer.parseInt(ano_calend) < ano_cand - 1)
                        err_list.add_msg( new CHValid_Msg("calendario","Linha "+(i+1)+": Calendarização Ano-Mês - ano anterior a "+(ano_cand - 1) + " (Ano de Referência - 1)"));
                }
            }

            // Both amounts are rounded with _lib.round before comparing, so values that round to
            // the same figure pass.
            double inv = _lib.to_double(CBData.QInv.dados.elementAt(i)[CBData.QInv.getColIndex("investimento")]);
            double eleg = _lib.to_double(CBData.QInv.dados.elementAt(i)[CBData.QInv.getColIndex("elegivel")]);
            if (_lib.round(eleg) > _lib.round(inv))
                err_list.add_msg( new CHValid_Msg("elegivel","Linha "+(i+1)+": o Elegível não pode ser superior ao Investimento") );

            // Class code 999 with a positive eligible amount gives a warning filed under the
            // calendario key.
            if (eleg > 0 && getColValue("classe", i).equals("999"))
                err_list.add_msg( new CHValid_Msg("calendario", 'W', "Linha "+(i+1)+": despesa classificada como 'Despesas não elegíveis' com valor Elegível > 0") );

            // Concelho code 9999 is reported with a message about investments abroad.
            if (getColValue("concelho", i).equals("9999"))
                err_list.add_msg( new CHValid_Msg("concelho", "Linha "+(i+1)+": Não pode apresentar investimentos no Estrangeiro") );
        }



        // The aviso config value must contain an underscore, since element 1 of the split is read.
        // When that element equals 10, the NUTS II shares from calc_dados_projecto drive two
        // warnings: one for any share in 103, and one for a 105 share that is above 0 but not
        // exactly 100.
        String[] aviso = ((String)CParseConfig.hconfig.get("aviso")).split("_");
        String aviso_n_deve_lx_alg = "Nos termos do Aviso de Abertura, as candidaturas com investimentos (incluindo os custos com o pessoal) localizados na Região NUTS II de Lisboa ou Algarve não deverão incluir investimentos localizados noutras NUTS II";
        String aviso_n_deve_alg = "Nos termos do Aviso de Abertura, as candidaturas com investimentos localizados na Região NUTS II do Algarve não deverão incluir investimentos localizados noutras NUTS II";
        String aviso_n_pode_lisboa = "Nos termos do Aviso de Abertura, o projecto não deverá incluir investimentos localizados na Região NUTS II de Lisboa";

        if (aviso[1].equals("10")) {
            if (_lib.to_double(CBData.nuts_ii_103) > 0.0)
                err_list.add_msg( new CHValid_Msg("concelho", 'W', aviso_n_pode_lisboa) );
            if (_lib.to_double(CBData.nuts_ii_105)>0.0 && _lib.to_double(CBData.nuts_ii_105)!=100.0)
                err_list.add_msg( new CHValid_Msg("concelho", 'W', aviso_n_deve_alg) );
        }

        // Under reg_especial 1, a nonempty table needs a total eligible amount of at least
        // 15,000,000, as stored in DadosProjecto by calc_dados_projecto.
        if (!isEmpty() && CParseConfig.hconfig.get("reg_especial").equals("1")) {
            if (_lib.to_double(CBData.DadosProjecto.getByName("elegivel").v) < 15000000)
                err_list.add_msg( new CHValid_Msg("investimento", "O total do investimento elegível deve corresponder a uma despesa mínima de 15 milhões de euros") );
        }

        return err_list;
    }

}
