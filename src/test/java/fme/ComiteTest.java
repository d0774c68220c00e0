/*
 * Tests for the committee table. They cover adding a member, the codes set from chosen
 * descriptions, NIF checking and duplicate detection, and the reset to five numbered rows.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComiteTest extends FormTest {
    @Test
    public void membrosNumeradosCombosENif() {
        Frame_Comite P = pagina("Comite");
        P.jButton_ComiteAdd_mouseClicked(null);
        // The count is the five default rows plus the added one.
        assertEquals(6, CBData.Comite.dados.size());
        assertEquals("6", CBData.Comite.getColValue("n_ordem", 5));
        celula(CBData.Comite, 0, "intencao_d", "Sim");
        celula(CBData.Comite, 0, "concelho_d", "Porto");
        celula(CBData.Comite, 0, "dimensao_d", "Média");
        assertEquals("1", CBData.Comite.getColValue("intencao", 0));
        assertEquals("1312", CBData.Comite.getColValue("concelho", 0));
        assertEquals("3", CBData.Comite.getColValue("dimensao", 0));
        assertTrue(tem(CBData.Comite.validar(null), "Linha 1 incompleta: NIF"));

        // The first number fails the NIF check and is refused; the second passes.
        assertFalse(celula(CBData.Comite, 0, "nif", "500000001"));
        assertTrue(celula(CBData.Comite, 0, "nif", "500000000"));
        celula(CBData.Comite, 1, "nif", "500000000");
        assertTrue(tem(CBData.Comite.validar(null), "Não podem existir NIF's repetidos"));
        // Clearing returns the table to five empty rows, numbered 1 to 5.
        P.clear_page();
        assertEquals(5, CBData.Comite.dados.size());
        assertEquals("", CBData.Comite.getColValue("nif", 0));
        assertEquals("5", CBData.Comite.getColValue("n_ordem", 4));
    }
}
