/*
 * Drives the third promoter-identification page through its widgets and checks the shared CBData
 * state they write. The VAT regime checkboxes set a regime code, control which fields validation
 * requires and determine the regime XML. The qualification-level table derives its total column
 * and its total row from the entered cells.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdProm3Test extends FormTest {
    @Test
    public void regimeDeIvaEQualificacoes() {
        Frame_IdProm_3 P = pagina("IdProm_3");
        P.getJCheckBox_IVAPro().doClick();
        // Ticking the pro-rata box stores code 3 and makes the pro-rata rate required until a rate
        // is typed.
        assertEquals("3", CBData.IVA.getByName("regime").v);
        assertTrue(tem(CBData.IVA.validar(null), "Taxa do regime \"pro-rata\" - Preenchimento obrigatório"));
        escreve(P.getJTextField_TaxaPro(), "40");
        assertEquals(0, CBData.IVA.validar(null).count('E'));
        P.getJCheckBox_IVAGeral().doClick();
        assertTrue(tem(CBData.IVA.validar(null), "Neste Caso Não Preenche"));
        assertEquals("<geral>1</geral><afect_real>0</afect_real><pro_rata>0</pro_rata><isento>0</isento>", CBData.IVA.on_xml("regime"));

        celula(CBData.NivQual, 2, "mulheres", "3");
        celula(CBData.NivQual, 2, "homens", "4");
        celula(CBData.NivQual, 5, "homens", "2");
        // Row 2 total is women plus men: 3 + 4 = 7.
        assertEquals("7", CBData.NivQual.getColValue("total", 2));
        // Row 8 sums each column over the filled rows (men 4 + 2 = 6, total 3 + 6 = 9) and cannot
        // be edited.
        assertEquals("3", CBData.NivQual.getColValue("mulheres", 8));
        assertEquals("6", CBData.NivQual.getColValue("homens", 8));
        assertEquals("9", CBData.NivQual.getColValue("total", 8));
        assertEquals(false, CBData.NivQual.handler.model.isCellEditable(8, 2));
    }
}
