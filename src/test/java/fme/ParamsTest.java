/*
 * Checks the parameters page. The reference year typed into its field is stored in CBData.Params
 * and renames the year columns of the balance and financing tables. A year out of range or
 * non-numeric text is refused and the previous value is kept. The framing checks require dependent
 * fields one after another. The @Before method fetches the page anew for each test through the
 * inherited pagina helper.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;

public class ParamsTest extends FormTest {
    Frame_Params P;

    @Before
    public void pagina() {
        P = pagina("Params");
    }

    @Test
    public void oAnoDeReferenciaDaNomeAsColunasDosAnos() {
        // The field starts at the current calendar year, so the expected column name is computed
        // from the clock.
        int ano = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(Integer.toString(ano), P.getJTextField_AnoCand().getText());
        assertEquals(Integer.toString(ano - 3), CBData.Balanco.cols[3].col_name);
        assertTrue(escreve(P.getJTextField_AnoCand(), "2025"));
        // Balance column 3 is year minus 3 and column 10 year plus 4, giving 2022 and 2029 for
        // 2025; financing column 2 is year minus 1 and column 8 year plus 5.
        assertEquals("2022", CBData.Balanco.cols[3].col_name);
        assertEquals("2029", CBData.Balanco.cols[10].col_name);
        assertEquals("2024", CBData.Finan.cols[2].col_name);
        assertEquals("2030", CBData.Finan.cols[8].col_name);
    }

    @Test
    public void anoForaDosLimitesERecusado() {
        assertTrue(escreve(P.getJTextField_AnoCand(), "2027"));
        // 2027 is accepted but 2028 and malformed text are refused, so both the stored value and
        // the field keep 2027.
        assertFalse(escreve(P.getJTextField_AnoCand(), "2028"));
        assertFalse(escreve(P.getJTextField_AnoCand(), "20x6"));
        assertEquals("2027", CBData.Params.getByName("ano_cand").v);
        assertEquals("2027", P.getJTextField_AnoCand().getText());
    }

    @Test
    public void regrasDoEnquadramento() {
        escreve(P.getJTextField_AnoCand(), "2026");
        CHValid_Grp g = CBData.Params.validar_1(null);
        assertTrue(tem(g, "Eficiência Colectiva - Preenchimento obrigatório"));
        // Answering yes to the strategies question makes Qual required, and filling it clears
        // every error.
        P.getJCheckBox_EnqEstrategias_Sim().doClick();
        g = CBData.Params.validar_1(null);
        assertTrue(tem(g, "Qual? - Preenchimento obrigatório"));
        escreve(P.getJTextField_Qual(), "Cluster do mar");
        assertEquals(0, CBData.Params.validar_1(null).count('E'));
        P.getJCheckBox_EnqEstrategias_Nao().doClick();
        assertEquals("0", CBData.Params.getByName("ef_colectiva").v);

        // The justification text is required, and 32001 characters exceed the 32000-character
        // limit named in the message.
        assertTrue(tem(CBData.Params.validar_2(null), "E:Preenchimento obrigatório"));
        escreve(P.getJTextArea_Fundam(), "x".repeat(32001));
        assertTrue(tem(CBData.Params.validar_2(null), "32000 caracteres"));
    }
}
