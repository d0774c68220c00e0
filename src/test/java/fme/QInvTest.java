/*
 * Checks the investment table. Its establishment combo lists the PromLocal rows as 'name -
 * concelho', and picking one fills the establishment name, the concelho code and the NUTS II
 * columns. Amounts by calendar year feed the project totals on Proj_1 and the financing row keyed
 * 20. validar applies per-line and regional rules. The estab helper writes one PromLocal row
 * through the cell helper and must run before the matching QInv label can be chosen.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QInvTest extends FormTest {
    static void estab(int row, String nome, String concelho_d) {
        celula(CBData.PromLocal, row, "estab", nome);
        celula(CBData.PromLocal, row, "concelho_d", concelho_d);
    }

    @Test
    public void estabelecimentoDaConcelhoENutsETotaisParaOProjecto() {
        escreve(((Frame_Params) pagina("Params")).getJTextField_AnoCand(), "2026");
        estab(0, "Sede", "Faro");
        estab(1, "Fábrica", "Sintra");
        // Two establishment rows give three combo items.
        assertEquals(3, CBData.QInv.cboEstabs.getItemCount());
        celula(CBData.QInv, 0, "estab", "Sede - Faro");
        // The chosen label is split: the establishment column keeps only 'Sede', while the
        // concelho and NUTS II columns come from that row's concelho.
        assertEquals("Sede", CBData.QInv.getColValue("estab", 0));
        assertEquals("0805", CBData.QInv.getColValue("concelho", 0));
        assertEquals("Algarve", CBData.QInv.getColValue("nuts_ii_d", 0));
        celula(CBData.QInv, 1, "estab", "Fábrica - Sintra");
        assertEquals("103", CBData.QInv.getColValue("nuts_ii", 1));

        celula(CBData.QInv, 0, "calendario", "2026-05");
        celula(CBData.QInv, 0, "investimento", "14000000");
        celula(CBData.QInv, 0, "elegivel", "14000000");
        celula(CBData.QInv, 1, "calendario", "2027-01");
        // A comma decimal is accepted: 14000000 + 1000000,50 gives 15000000.5 invested, while
        // eligible sums to 15000000.
        celula(CBData.QInv, 1, "investimento", "1000000,50");
        celula(CBData.QInv, 1, "elegivel", "1000000");
        Frame_Proj_1 P = pagina("Proj_1");
        assertEquals("15000000.5", P.getJTextField_InvTotal().getText());
        assertEquals("15000000", P.getJTextField_Eleg().getText());
        // With 2026 as the reference year, the 2026-05 line lands in val_0 and the 2027-01 line
        // lands in val_1 of financing row 20.
        assertEquals("14000000", CBData.Finan.getColValue("val_0", CBData.Finan.getIndexFromKey(20)));
        assertEquals("1000000.5", CBData.Finan.getColValue("val_1", CBData.Finan.getIndexFromKey(20)));
        assertEquals("15000000.5", CBData.Finan.getColValue("total", CBData.Finan.getIndexFromKey(20)));

        // on_del_row removes the selected row, so a selection is set first; the total then falls
        // back to the remaining 14000000.
        CBData.QInv.handler.j.setRowSelectionInterval(1, 1);
        CBData.QInv.on_del_row();
        assertEquals("14000000", P.getJTextField_InvTotal().getText());
    }

    @Test
    public void cadaConcelhoDaASuaNuts() {
        estab(0, "A", "Évora");
        estab(1, "B", "Sintra");
        celula(CBData.QInv, 0, "estab", "A - Évora");
        celula(CBData.QInv, 1, "estab", "B - Sintra");
        assertEquals("104", CBData.QInv.getColValue("nuts_ii", 0));
        assertEquals("Lisboa", CBData.QInv.getColValue("nuts_ii_d", 1));
        estab(2, "C", "Estrangeiro");
        celula(CBData.QInv, 2, "estab", "C - Estrangeiro");
        assertEquals("", CBData.QInv.getColValue("nuts_ii", 2));
        assertTrue(tem(CBData.QInv.validar(null), "Linha 3: Não pode apresentar investimentos no Estrangeiro"));
    }

    @Test
    public void regrasDoQuadro() {
        escreve(((Frame_Params) pagina("Params")).getJTextField_AnoCand(), "2026");
        escreve(((Frame_Proj_1) pagina("Proj_1")).getJTextField_Inicio(), "2026-03-01");
        // An empty table yields 'Lista vazia'.
        assertTrue(tem(CBData.QInv.validar(null), "Lista vazia"));
        estab(0, "Sede", "Lisboa");
        estab(1, "Loja", "Faro");
        celula(CBData.QInv, 0, "estab", "Sede - Lisboa");
        celula(CBData.QInv, 0, "investimento", "100");
        celula(CBData.QInv, 0, "elegivel", "150");
        celula(CBData.QInv, 0, "classe_d", "Despesas não elegíveis");
        celula(CBData.QInv, 0, "calendario", "2026-02");
        celula(CBData.QInv, 1, "estab", "Loja - Faro");
        celula(CBData.QInv, 1, "investimento", "100");
        celula(CBData.QInv, 2, "calendario", "2032-01");
        // Zero investment and month 13 are refused at the cell, while year 2032 is accepted and
        // only flagged by validation.
        assertFalse(celula(CBData.QInv, 2, "investimento", "0"));
        assertFalse(celula(CBData.QInv, 2, "calendario", "2026-13"));
        CHValid_Grp g = CBData.QInv.validar(null);
        assertTrue(tem(g, "Linha 1 incompleta: N.º"));
        assertTrue(tem(g, "W:Linha 1: Calendarização Ano-Mês anterior à Data de Início do Projecto"));
        assertTrue(tem(g, "E:Linha 1: o Elegível não pode ser superior ao Investimento"));
        assertTrue(tem(g, "W:Linha 1: despesa classificada como 'Despesas não elegíveis'"));
        assertTrue(tem(g, "Linha 3: Calendarização Ano-Mês - ano posterior a 2031"));
        // Locations in Lisbon and in the Algarve each add a warning.
        assertTrue(tem(g, "W:Nos termos do Aviso de Abertura, o projecto não deverá incluir investimentos localizados na Região NUTS II de Lisboa"));
        assertTrue(tem(g, "W:Nos termos do Aviso de Abertura, as candidaturas com investimentos localizados na Região NUTS II do Algarve"));
        assertFalse(tem(g, "15 milhões"));
        // Setting reg_especial to 1 in the shared config adds the 15-million minimum check that
        // was absent before.
        CParseConfig.hconfig.put("reg_especial", "1");
        assertTrue(tem(CBData.QInv.validar(null), "despesa mínima de 15 milhões de euros"));
    }
}
