/*
 * Tests for the activity list. They cover how activities are numbered, how those numbers and
 * designations reach the activity combos and description columns of QInv and Honorarios, and that
 * row changes are refused while another table refers to an activity. They also check the date
 * rules and the text-length limit.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ActListaTest extends FormTest {
    @Test
    public void actividadesNumeradasEnchemAsCombos() {
        // Adds a second row to the single default row, so rows 0 and 1 exist.
        CBData.ActLista.on_add_row();
        celula(CBData.ActLista, 0, "design", "Diagnóstico");
        celula(CBData.ActLista, 1, "design", "Protótipo");
        assertEquals("2", CBData.ActLista.getColValue("n_ordem", 1));
        // There are three items for two activities: the combo holds one item besides the activity
        // numbers, and number 2 sits at index 2.
        assertEquals(3, CBData.QInv.cboActiv.getItemCount());
        assertEquals("2", CBData.QInv.cboActiv.getItemAt(2));
        assertEquals("2", CBData.Honorarios.cboActiv.getItemAt(2));

        celula(CBData.QInv, 0, "actividade", "2");
        celula(CBData.Honorarios, 0, "actividade", "2");
        assertEquals("Protótipo", CBData.QInv.getColValue("actividade_d", 0));
        // Renaming activity 2 updates the stored description in both tables that point to it.
        celula(CBData.ActLista, 1, "design", "Protótipo industrial");
        assertEquals("Protótipo industrial", CBData.QInv.getColValue("actividade_d", 0));
        assertEquals("Protótipo industrial", CBData.Honorarios.getColValue("actividade_d", 0));
    }

    @Test
    public void inserirEApagarRecusadosComReferencias() {
        CBData.ActLista.on_add_row();
        celula(CBData.ActLista, 0, "design", "Diagnóstico");
        celula(CBData.ActLista, 1, "design", "Protótipo");
        celula(CBData.QInv, 0, "actividade", "2");
        CBData.ActLista.handler.j.setRowSelectionInterval(0, 0);
        try {
            // Deleting row 0 is refused because QInv row 0 refers to activity 2. Without a screen,
            // the refusal dialog throws HeadlessException.
            CBData.ActLista.on_del_row();
        } catch (java.awt.HeadlessException e) {
            // a recusa mostra uma mensagem
        }
        assertEquals(2, CBData.ActLista.dados.size());
        celula(CBData.QInv, 0, "actividade", "");
        // With no reference left, inserting at the selected row 0 pushes Diagnóstico to row 1 and
        // renumbers, so the third row is numbered 3.
        CBData.ActLista.on_ins_row();
        assertEquals(3, CBData.ActLista.dados.size());
        assertEquals("Diagnóstico", CBData.ActLista.getColValue("design", 1));
        assertEquals("3", CBData.ActLista.getColValue("n_ordem", 2));
    }

    @Test
    public void regrasDasDatas() {
        Frame_Proj_1 P = pagina("Proj_1");
        escreve(P.getJTextField_Inicio(), "2026-03-01");
        escreve(P.getJTextField_Fim(), "2027-02-28");
        celula(CBData.ActLista, 0, "design", "Ensaios");
        // Month 13 is refused at entry.
        assertFalse(celula(CBData.ActLista, 0, "data_ini", "2026-13-01"));
        celula(CBData.ActLista, 0, "data_ini", "2026-02-01");
        celula(CBData.ActLista, 0, "data_fim", "2027-03-01");
        CHValid_Grp g = CBData.ActLista.validar(null);
        // Start 2026-02-01 is before the project start of 2026-03-01, and end 2027-03-01 is after
        // the project end of 2027-02-28, so both errors appear.
        assertTrue(tem(g, "anterior à Data de Início do Projecto"));
        assertTrue(tem(g, "posterior à Data de Fim do Projecto"));
        celula(CBData.ActLista, 0, "data_fim", "2026-01-15");
        assertTrue(tem(CBData.ActLista.validar(null), "Linha 1: A Data de Início não pode ser posterior à Data de Fim"));
        celula(CBData.ActLista, 0, "data_ini", "2026-03-01");
        celula(CBData.ActLista, 0, "data_fim", "2027-02-28");
        assertEquals(0, CBData.ActLista.validar(null).count('E'));
        // 10001 characters is one past the 10000 limit.
        escreve(((Frame_ActLista) pagina("ActLista")).getJTextArea_Texto1(), "x".repeat(10001));
        assertTrue(tem(CBData.TxtActLista.validar_1(null), "10000 caracteres"));
    }
}
