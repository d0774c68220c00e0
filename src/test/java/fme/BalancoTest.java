/*
 * Tests for the balance sheet table. They cover the computed subtotal and total rows, the check
 * that assets equal equity plus liabilities, and the reset done by Clear. They also check which
 * years are required and which only raise a warning, both derived from the application year and
 * the activity start date.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BalancoTest extends FormTest {
    /**
     * The year columns run from val_p3 to val_4; with year 2026 below, val_p3 is 2023, val_p2 is
     * 2024 and val_1 is 2027.
     */
    static final String[] ANOS = {"val_p3", "val_p2", "val_p1", "val_0", "val_1", "val_2", "val_3", "val_4"};

    @Test
    public void totaisEEquilibrio() {
        escreve(((Frame_Params) pagina("Params")).getJTextField_AnoCand(), "2026");
        CBTabela_Balanco B = CBData.Balanco;
        assertEquals(56, B.dados.size());
        celula(B, 3, "val_0", "1000");
        celula(B, 5, "val_0", "500");
        celula(B, 8, "val_0", "100");
        assertEquals("1500", B.getColValue("val_0", 1));
        // Row 25 holds 1400, not 1600: the 100 in row 8 is taken off the 1500 from rows 3 and 5.
        assertEquals("1400", B.getColValue("val_0", 25));
        assertEquals("", B.getColValue("val_1", 25));
        // Total rows are computed, so the model refuses edits to them.
        assertFalse(B.handler.model.isCellEditable(25, 6));
        celula(B, 27, "val_0", "1000");
        celula(B, 44, "val_0", "400");
        // Rows 27 and 44 add up to 1400, equal to the assets total, so 2026 has no imbalance
        // error.
        assertEquals("1400", B.getColValue("val_0", 55));
        CHValid_Grp g = B.validar(null, "");
        assertFalse(tem(g, "2026 - O Activo é diferente"));
        // val_1 is the 2027 column, and since it is empty that year is reported as required.
        assertTrue(tem(g, "Balanço obrigatório para o ano 2027"));
        celula(B, 44, "val_0", "300");
        assertTrue(tem(B.validar(null, ""), "2026 - O Activo é diferente da soma do Cap.Próprio com o Passivo"));
        B.Clear();
        assertEquals("", B.getColValue("val_0", 25));
        assertEquals("51", B.getColValue("conta", 1));
        assertEquals(" TOTAL DO ACTIVO", B.getColValue("conta_d", 25));
    }

    @Test
    public void anosObrigatoriosEAvisoAntesDaActividade() {
        escreve(((Frame_Params) pagina("Params")).getJTextField_AnoCand(), "2026");
        escreve(((Frame_IdProm_1) pagina("IdProm_1")).getJTextField_DtInicioAct(), "2024-06-01");
        CBTabela_Balanco B = CBData.Balanco;
        celula(B, 3, "val_p3", "10");
        celula(B, 27, "val_p3", "10");
        for (int i = 2; i < ANOS.length; i++) {
            celula(B, 3, ANOS[i], "10");
            celula(B, 27, ANOS[i], "10");
        }
        CHValid_Grp g = B.validar(null, "");
        // Only val_p2, year 2024, is left empty, and the activity began in 2024, so it is the one
        // error. 2023, in val_p3, predates the activity and only warns.
        assertEquals(textos(g).toString(), 1, g.count('E'));
        assertTrue(tem(g, "E:Balanço obrigatório para o ano 2024"));
        assertTrue(tem(g, "W:Balanço do ano 2023 - Anterior ao Início da Actividade"));
    }
}
