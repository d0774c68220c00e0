/*
 * Tests for the fees table. They cover the class code taken from its description, the investment
 * computed from people and hourly cost, which columns are editable, the required columns, and the
 * empty-list error after Clear.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HonorariosTest extends FormTest {
    @Test
    public void investimentoDePessoasVezesCustoHora() {
        celula(CBData.Honorarios, 0, "classe_d", "Investigação contratada");
        assertEquals("42", CBData.Honorarios.getColValue("classe", 0));
        celula(CBData.Honorarios, 0, "n_pessoas", "2");
        celula(CBData.Honorarios, 0, "custo_hora", "10");
        // 3080 and 12320000 are the same multiple, 154, of n_pessoas × custo_hora (20 and 80000),
        // so the investment scales linearly.
        assertEquals("3080", CBData.Honorarios.getColValue("investimento", 0));
        celula(CBData.Honorarios, 0, "custo_hora", "40000");
        assertEquals("12320000", CBData.Honorarios.getColValue("investimento", 0));
        javax.swing.JTable j = CBData.Honorarios.handler.j;
        // editCellAt takes view columns, hence the conversion. Model column 8 refuses editing and
        // column 7 accepts it.
        assertFalse(j.editCellAt(0, j.convertColumnIndexToView(8)));
        assertTrue(j.editCellAt(0, j.convertColumnIndexToView(7)));
        assertEquals("1", CBData.Honorarios.getColValue("n_ordem", 0));
        CHValid_Grp g = CBData.Honorarios.validar(null);
        assertTrue(tem(g, "Linha 1 incompleta: Área de Competência"));
        assertTrue(tem(g, "Linha 1 incompleta: Actividade"));
        CBData.Honorarios.Clear();
        assertTrue(tem(CBData.Honorarios.validar(null), "Lista vazia"));
    }
}
