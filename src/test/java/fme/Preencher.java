/*
 * Fills every page of the form through the same widget and table-cell helpers the tests use, so a
 * test can start from a completed form. cel expands alternating column/value pairs into
 * FormTest.celula calls on one row. tudo visits the pages in sequence, fetching each with
 * FormTest.pagina before writing to it. Every value lands in the shared CBData state, so any test
 * that calls tudo sees it afterwards.
 */
package fme;

/** Preenche o formulário todo, sem erros, como o utilizador. */
class Preencher {
    /**
     * Arguments are read as (column, value) pairs; with an odd count the last name has no value
     * and reading i + 1 throws ArrayIndexOutOfBoundsException.
     */
    static void cel(CBTabela t, int row, String... colValor) {
        for (int i = 0; i < colValor.length; i += 2) FormTest.celula(t, row, colValor[i], colValor[i + 1]);
    }

    static void tudo() {
        Frame_Params Pa = FormTest.pagina("Params");
        // The year is set first because it renames the balance and financing year columns that are
        // filled further down.
        FormTest.escreve(Pa.getJTextField_AnoCand(), "2026");
        // Answering yes makes the Qual field required, so it is written next.
        Pa.getJCheckBox_EnqEstrategias_Sim().doClick();
        FormTest.escreve(Pa.getJTextField_Qual(), "Pólo de competitividade & <inovação>");
        FormTest.escreve(Pa.getJTextArea_Fundam(), "Fundamentação\ncom duas linhas");

        Frame_IdProm_1 P1 = FormTest.pagina("IdProm_1");
        FormTest.escreve(P1.getJTextField_NomePromotor(), "Associação Empresarial do Norte");
        FormTest.escreve(P1.getJTextField_DtInicioAct(), "2020-01-15");
        // This establishment row becomes the 'Sede - Porto' entry that is chosen later in the
        // investment table's establishment column.
        cel(CBData.PromLocal, 0, "estab", "Sede", "concelho_d", "Porto");
        cel(CBData.PromCae, 0, "cae", "94110", "perc", "100");
        P1.getJCheckBox_Reg().doClick();
        P1.getJCheckBox_Norte().doClick();
        P1.getJCheckBox_Industria().doClick();
        FormTest.escreve(P1.getJTextField_Receitas(), "250000");
        cel(CBData.PatrimAssoc, 1, "n_socios", "40", "quotizacao", "12000");
        FormTest.escreve(P1.getJTextArea_Carac(), "Empresas industriais da região");

        Frame_IdProm_3 P3 = FormTest.pagina("IdProm_3");
        P3.getJCheckBox_IVAGeral().doClick();
        cel(CBData.NivQual, 5, "mulheres", "3", "homens", "2");

        Frame_Proj_1 P4 = FormTest.pagina("Proj_1");
        FormTest.escreve(P4.getJTextField_Acronimo(), "INOVA");
        FormTest.escreve(P4.getJTextField_Designacao(), "Inovação conjunta");
        cel(CBData.AreasTecno, 0, "area_tecno_d", "Matemática");
        // Choosing 'Outras' enables the other-areas text and makes it required, so it is filled
        // two lines below.
        cel(CBData.AreasTecno, 1, "area_tecno_d", "Outras");
        FormTest.escreve(P4.getJTextArea_OutrasAreas(), "Oceanografia");
        cel(CBData.Sectores, 0, "sector_d", "Indústria");
        FormTest.escreve(P4.getJTextField_Inicio(), "2026-03-01");
        FormTest.escreve(P4.getJTextField_Fim(), "2027-02-28");
        // Answering no to international networks means the network list is not required.
        P4.getJCheckBox_RPIID_Nao().doClick();
        FormTest.escreve(P4.getJTextField_Nome(), "Ana Silva");
        FormTest.escreve(P4.getJTextField_Funcao(), "Directora");
        FormTest.escreve(P4.getJTextField_Telemovel(), "912345678");
        FormTest.escreve(P4.getJTextField_Email(), "ana.silva@exemplo.pt");

        FormTest.escreve(((Frame_Texto1B_2) FormTest.pagina("TxtObjectivos")).getJTextArea_Txt(), "Objectivos");

        Frame_ActLista A = FormTest.pagina("ActLista");
        cel(CBData.ActLista, 0, "design", "Estudo", "data_ini", "2026-03-01", "data_fim", "2027-02-28");
        FormTest.escreve(A.getJTextArea_Texto1(), "Caracterização");
        FormTest.escreve(A.getJTextArea_Texto2(), "Fundamentação");

        Frame_Comite C = FormTest.pagina("Comite");
        cel(CBData.Comite, 0, "nif", "500000000", "nome", "Metalúrgica, S.A.", "intencao_d", "Sim", "concelho_d", "Braga", "dimensao_d", "Média");
        FormTest.escreve(C.getJTextArea_Texto1(), "Apresentação");
        FormTest.escreve(C.getJTextArea_Texto2(), "Intervenção");

        // One investment line, with eligible 800 not above the 1000 invested and an establishment
        // label that matches the PromLocal row above.
        cel(CBData.QInv, 0, "n_ordem", "1", "design", "Equipamento", "calendario", "2026-05", "investimento", "1000",
            "elegivel", "800", "classe_d", "Aquisição de máquinas e equipamentos", "actividade", "1",
            "poc_d", "Equipamento básico", "estab", "Sede - Porto");
        cel(CBData.Honorarios, 0, "area_comp", "Engenharia", "actividade", "1", "classe_d", "Investigação contratada",
            "n_pessoas", "1", "custo_hora", "20");

        // Value columns run from three years before the reference year to four after; rows 3 and
        // 27 get 100 in each.
        String[] anos = {"val_p3", "val_p2", "val_p1", "val_0", "val_1", "val_2", "val_3", "val_4"};
        for (String a : anos) cel(CBData.Balanco, 3, a, "100");
        for (String a : anos) cel(CBData.Balanco, 27, a, "100");

        Frame_Decl D = FormTest.pagina("Decl");
        // Every declaration is answered yes, except public procurement, which is answered no.
        D.getjCheckBox_Geral_1_Sim().doClick();
        D.getjCheckBox_Geral_2_Sim().doClick();
        D.getjCheckBox_Eleg_1_Sim().doClick();
        D.getjCheckBox_Eleg_2_Sim().doClick();
        D.getjCheckBox_Espec_1_Sim().doClick();
        D.getjCheckBox_Espec_2_Sim().doClick();
        D.getjCheckBox_Obrig_1_Sim().doClick();
        D.getJCheckBox_MercPub_Nao().doClick();
        FormTest.escreve(D.getJTextArea_Obs(), "Sem observações");
    }
}
