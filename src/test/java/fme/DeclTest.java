/*
 * Tests for the declarations page. Eight answers are required, one click per answer clears every
 * error, and a No answer is stored as "0". Clearing the page brings the eight errors back.
 */
package fme;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeclTest extends FormTest {
    @Test
    public void textosDaConfiguracaoEDeclaracoes() {
        Frame_Decl D = pagina("Decl");
        assertEquals(8, D.validar_pg().count('E'));
        D.getjCheckBox_Geral_1_Nao().doClick();
        D.getjCheckBox_Geral_2_Sim().doClick();
        D.getjCheckBox_Eleg_1_Sim().doClick();
        D.getjCheckBox_Eleg_2_Sim().doClick();
        D.getjCheckBox_Espec_1_Sim().doClick();
        D.getjCheckBox_Espec_2_Sim().doClick();
        D.getjCheckBox_Obrig_1_Sim().doClick();
        D.getJCheckBox_MercPub_Sim().doClick();
        assertEquals(0, D.validar_pg().count('E'));
        assertEquals("0", CBData.Decl.getByName("geral_1").v);
        D.clear_page();
        assertEquals(8, D.validar_pg().count('E'));
    }
}
