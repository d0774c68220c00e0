/*
 * Tests for startup. With the repository configuration, every page and data object is created and
 * started. Without a configuration, only the Params page exists, the file and validation menus are
 * disabled, and opening a file still loads the year.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArranqueTest extends FormTest {
    @Test
    public void criaAsPaginasDaConfiguracaoEOsSeusDados() {
        assertEquals(15, fmeFrame.Paginas.pages.size());
        assertEquals("Página 12 - Quadro de Investimentos", fmeFrame.Paginas.getCaption("QInv"));
        assertTrue(fmeFrame.Paginas.getPage("TxtClasse50") instanceof Frame_Texto1B_1);
        for (CBData_Comum d : CBData.todos) assertTrue(d.tag, d.started);
        assertTrue(CBData.get("TxtObjectivos") instanceof CBRegisto_Texto1B_2);
        assertTrue(fmeFrame.jMenuFile_Save.isEnabled());
    }

    @Test
    public void semConfiguracaoSoOAnoEMenusDesligados() throws Exception {
        // A missing file makes iniciar return false and add the fallback Params page.
        assertFalse(fmeFrame.iniciar("nao_existe.cfg"));
        assertEquals(1, fmeFrame.Paginas.pages.size());
        assertTrue(CBData.todos.elementAt(0) instanceof CBRegisto_Params_Noconfig);
        // The year field starts with the default shown when no configuration is read.
        assertEquals("2007", ((Frame_Params) pagina("Params")).getJTextField_AnoCand().getText());
        assertFalse(fmeFrame.jMenuFile_Save.isEnabled());
        assertFalse(fmeFrame.jMenuFile_SaveAs.isEnabled());
        assertFalse(fmeFrame.jMenuFile_Imprimir.isEnabled());
        assertFalse(fmeFrame.jMenuAccoes_Validar.isEnabled());
        assertFalse(fmeFrame.jMenuAccoes_Enviar.isEnabled());
    }

    @Test
    public void semConfiguracaoAbrirLeOAno() throws Exception {
        fmeFrame.iniciar("nao_existe.cfg");
        java.io.File f = java.io.File.createTempFile("form", ".d31");
        java.nio.file.Files.writeString(f.toPath(), "<fme><Params><ano_cand>2010</ano_cand></Params></fme>");
        CBData.abrir(f);
        // The year read from the file replaces the default.
        assertEquals("2010", ((Frame_Params) pagina("Params")).getJTextField_AnoCand().getText());
        f.delete();
    }
}
