/*
 * Checks whole-form and per-page validation. validar_tudo returns one group per page in page-list
 * order, and each message links back to its page; validar_pg returns only the messages of the page
 * it is called on. procura searches a group tree depth-first for the first message containing a
 * text. The last test fills the form with Preencher.tudo, then clears pages one at a time and
 * checks what each clear resets and what it keeps.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidarTest extends FormTest {
    static CHValid_Msg procura(CHValid_Grp g, String texto) {
        for (CHValid_Msg m : g.msgs)
            if (m.text.contains(texto)) return m;
        for (CHValid_Grp s : g.grps)
            if (procura(s, texto) != null) return procura(s, texto);
        return null;
    }

    @Test
    public void validarListaCadaPaginaEAMensagemLevaASuaPagina() {
        CHValid_Grp g = fmeFrame.validar_tudo();
        // There are fifteen page groups, and index 3 is the fourth page.
        assertEquals(15, g.grps.size());
        assertEquals("Página 4 - Identificação do Projecto", g.grps.elementAt(3).titulo);
        for (String tag : new String[] {"Params", "IdProm_1", "Proj_1", "TxtObjectivos", "ActLista", "Comite", "QInv", "Honorarios", "Balanco", "Decl"})
            assertTrue(tag, g.grps.elementAt(fmeFrame.Paginas.tags.indexOf(tag)).count('E') > 0);
        assertEquals("Proj_1", procura(g, "Acrónimo - Preenchimento obrigatório").grp.getPagina());
        // Searching group 8 alone finds a message owned by TxtObjectivos.
        assertEquals("TxtObjectivos", procura(g.grps.elementAt(8), "Preenchimento").grp.getPagina());
        assertEquals("IdProm_1", procura(g, "Nível Territorial").grp.getPagina());
    }

    @Test
    public void validarPaginaSoComAsSuasMensagens() {
        Frame_Balanco B = pagina("Balanco");
        escreve(((Frame_Params) pagina("Params")).getJTextField_AnoCand(), "2026");
        escreve(((Frame_IdProm_1) pagina("IdProm_1")).getJTextField_DtInicioAct(), "2025-01-01");
        for (String a : new String[] {"val_p1", "val_0", "val_1", "val_2", "val_3", "val_4"}) {
            // Rows 6 and 37 get 50 from one year before the reference year to four after; with
            // activity starting in 2025, the page then has no errors or warnings.
            celula(CBData.Balanco, 6, a, "50");
            celula(CBData.Balanco, 37, a, "50");
        }
        CHValid_Grp g = B.validar_pg();
        assertEquals(textos(g).toString(), 0, g.count('E') + g.count('W'));
        // val_p2 is 2024, before the 2025 start, so exactly one warning appears.
        celula(CBData.Balanco, 6, "val_p2", "5");
        celula(CBData.Balanco, 37, "val_p2", "5");
        assertEquals("[W:Balanço do ano 2024 - Anterior ao Início da Actividade ]", textos(B.validar_pg()).toString());
    }

    @Test
    public void limparEsvaziaAPaginaMostrada() {
        Preencher.tudo();
        ((Pagina_Base) pagina("Proj_1")).clear_page();
        Frame_Proj_1 P = pagina("Proj_1");
        assertEquals("", P.getJTextField_Designacao().getText());
        assertEquals("", P.getJTextField_Inicio().getText());
        // The total still shows the 1000 from the QInv line, because clearing Proj_1 leaves QInv
        // intact; clearing QInv at the end brings it to 0.
        assertEquals("1000", P.getJTextField_InvTotal().getText());
        assertTrue(CBData.AreasTecno.isEmpty());
        // The cleared areas table has no content but keeps its three rows.
        assertEquals(3, CBData.AreasTecno.dados.size());
        ((Pagina_Base) pagina("IdProm_1")).clear_page();
        assertEquals("", CBData.Assoc.getByName("nivel_territorial").v);
        assertTrue(!((Frame_IdProm_1) pagina("IdProm_1")).getJCheckBox_Norte().isSelected());
        // The association table keeps its fixed type labels and loses the entered counts.
        assertEquals("  Empresas", CBData.PatrimAssoc.getColValue("tipo_assoc_d", 0));
        assertEquals("", CBData.PatrimAssoc.getColValue("n_socios", 9));
        ((Pagina_Base) pagina("QInv")).clear_page();
        assertEquals("0", P.getJTextField_InvTotal().getText());
        assertTrue(tem(fmeFrame.validar_tudo(), "Lista vazia"));
    }
}
