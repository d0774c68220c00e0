/*
 * Checks that text pages require content only under conditions set elsewhere: the international
 * collaboration answer on the project page, or an investment line of a given class. erros fetches
 * a page by tag, validates it alone and counts its error messages.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextosTest extends FormTest {
    static int erros(String tag) {
        return ((Pagina_Base) pagina(tag)).validar_pg().count('E');
    }

    @Test
    public void textosDoProjectoInternacionalSoComColaboracao() {
        Frame_CaractProj C = pagina("CaractProj");
        assertEquals(0, erros("CaractProj"));
        assertEquals(0, erros("TxtConsorcio"));
        ((Frame_Proj_1) pagina("Proj_1")).getJCheckBox_RPIID2_Sim().doClick();
        // After the RPIID2 yes, CaractProj has three required texts, and TxtConsorcio and
        // TxtProjIntern one each.
        assertEquals(3, erros("CaractProj"));
        assertEquals(1, erros("TxtConsorcio"));
        assertEquals(1, erros("TxtProjIntern"));
        escreve(C.getJTextArea_Natureza(), "Parceiro líder");
        escreve(C.getJTextArea_Estrategia(), "Seminários");
        escreve(C.getJTextArea_PropIntelectual(), "x".repeat(32001));
        // A 32001-character text is still an error, and the message names the 32000 limit.
        assertTrue(tem(((Pagina_Base) pagina("CaractProj")).validar_pg(), "abrevie até 32000 caracteres"));
        escreve(C.getJTextArea_PropIntelectual(), "Patente partilhada");
        assertEquals(0, erros("CaractProj"));
    }

    @Test
    public void textoDaClasse50SoComDespesaDessaClasse() {
        assertEquals(0, erros("TxtClasse50"));
        assertEquals(1, erros("TxtObjectivos"));
        celula(CBData.QInv, 0, "classe_d", "Custos com pessoal técnico");
        // The chosen class maps to code 501, which makes the TxtClasse50 text required.
        assertEquals("501", CBData.QInv.getColValue("classe", 0));
        assertEquals(1, erros("TxtClasse50"));
        Frame_Texto1B_1 T = pagina("TxtClasse50");
        escreve(T.getJTextArea_Txt(), "Dois técnicos superiores");
        assertEquals(0, erros("TxtClasse50"));
    }
}
