/*
 * Exercises the project-identification page. It covers the duration derived from the start and end
 * dates, and the 'other' entries in the areas and sectors tables that enable free text and make it
 * required. It also checks the contact fields and the international-networks answer that controls
 * whether the network list is checked. The @Before method fetches the page anew for each test, and
 * validation results are read from the CBData groups.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class Proj1Test extends FormTest {
    Frame_Proj_1 P;

    @Before
    public void pagina() {
        P = pagina("Proj_1");
    }

    @Test
    public void datasAreasSectoresEContactos() {
        escreve(P.getJTextField_Inicio(), "2026-01-01");
        escreve(P.getJTextField_Fim(), "2026-12-31");
        // A whole calendar year shows 12.0 months.
        assertEquals("12.0", P.getJTextField_Meses().getText());
        escreve(P.getJTextField_Fim(), "2026-06-15");
        // Ending on 2026-06-15 gives 5.5, so fractional months appear in the duration.
        assertEquals("5.5", P.getJTextField_Meses().getText());
        // February 30 is refused and the stored end date stays 2026-06-15.
        assertFalse(escreve(P.getJTextField_Fim(), "2026-02-30"));
        assertEquals("2026-06-15", CBData.DadosProjecto.getByName("dt_fim").v);

        assertFalse(P.getJTextArea_OutrasAreas().isEnabled());
        celula(CBData.AreasTecno, 0, "area_tecno_d", "Outras");
        // Choosing 'Outras' fills the code column with 9999, enables the text area and makes it
        // required.
        assertEquals("9999", CBData.AreasTecno.getColValue("area_tecno", 0));
        assertTrue(P.getJTextArea_OutrasAreas().isEnabled());
        assertTrue(tem(CBData.DadosProjecto.validar_1(null), "Outras Áreas Científ. e Tecnol. - Quais? - Preenchimento obrigatório"));

        celula(CBData.Sectores, 1, "sector_d", "Outros sectores");
        // 'Outros sectores' maps to code 99, which requires its text until it is filled.
        assertEquals("99", CBData.Sectores.getColValue("sector", 1));
        assertTrue(tem(CBData.DadosProjecto.validar_3(null), "Outros Sectores - Quais? - Preenchimento obrigatório"));
        escreve(P.getJTextArea_OutrosSectores(), "Economia social");
        assertEquals(0, CBData.DadosProjecto.validar_3(null).count('E'));

        // An address with nothing after @ is refused.
        assertFalse(escreve(P.getJTextField_Email(), "ana.silva@"));
        assertTrue(escreve(P.getJTextField_Email(), "ana.silva@exemplo.pt"));
        assertTrue(tem(CBData.Responsavel.validar_1(null), "Telemóvel - Preenchimento obrigatório"));
    }

    @Test
    public void redesInternacionais() {
        P.getJCheckBox_RPIID_Sim().doClick();
        CHValid_Grp g = CBData.DadosProjecto.validar_4(null);
        assertTrue(tem(g, "colectiva internacional? - Preenchimento obrigatório"));
        assertTrue(tem(g, "Lista vazia"));
        celula(CBData.RedesIntID, 0, "rede", "Eureka");
        // A network row with only the network filled is reported as incomplete.
        assertTrue(tem(CBData.DadosProjecto.validar_4(null), "Linha 1 incompleta: Designação do Projecto"));
        P.getJCheckBox_RPIID_Nao().doClick();
        // Answering no and clearing the row leaves validation with no errors.
        celula(CBData.RedesIntID, 0, "rede", "");
        assertEquals(0, CBData.DadosProjecto.validar_4(null).count('E'));
    }
}
