/*
 * Tests for saving and opening. A filled form is written to XML with escaped text and
 * descriptions, then reopened after a fresh start and saved again byte for byte. Sending is
 * allowed only without errors. Fixed-row tables are loaded by key, and investment lines only by an
 * establishment that exists.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class FicheiroTest extends FormTest {
    static String ler(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void guardarFecharEAbrirDaOMesmoFormulario() throws Exception {
        // Preencher.tudo fills the whole form with data that passes validation, as
        // enviarSoSemErros confirms.
        Preencher.tudo();
        File f = File.createTempFile("form", ".d31");
        CBData.guardar(f);
        String xml = ler(f);
        assertTrue(xml.contains("<classe_d>Aquisição de máquinas e equipamentos</classe_d>"));
        assertTrue(xml.contains("<cae_d>Actividades de organizações económicas e patronais</cae_d>"));
        assertTrue(xml.contains("<geral>1</geral><afect_real>0</afect_real>"));
        // Text containing &, < and > is stored escaped.
        assertTrue(xml.contains("Pólo de competitividade &amp; &lt;inovação&gt;"));

        // A fresh start clears everything before reading, so an identical second save shows that
        // nothing is lost along the way.
        fmeFrame.iniciar("fme.cfg");
        CBData.abrir(f);
        File g = File.createTempFile("form", ".d31");
        CBData.guardar(g);
        assertEquals(xml, ler(g));
        assertTrue(((Frame_IdProm_1) pagina("IdProm_1")).getJCheckBox_Norte().isSelected());
        assertEquals("Oceanografia", ((Frame_Proj_1) pagina("Proj_1")).getJTextArea_OutrasAreas().getText());
        assertEquals("Fundamentação\ncom duas linhas", ((Frame_Params) pagina("Params")).getJTextArea_Fundam().getText());
        assertEquals("1000", ((Frame_Proj_1) pagina("Proj_1")).getJTextField_InvTotal().getText());
        assertEquals("1000", CBData.Finan.getColValue("val_0", CBData.Finan.getIndexFromKey(20)));
        assertEquals("100", CBData.nuts_ii_101);
        assertEquals("2026", CBData.Balanco.cols[6].col_name);
        f.delete();
        g.delete();
    }

    @Test
    public void enviarSoSemErros() {
        // An empty form already has errors.
        assertTrue(fmeFrame.validar_tudo().count('E') > 0);
        Preencher.tudo();
        CHValid_Grp g = fmeFrame.validar_tudo();
        assertEquals(textos(g).toString(), 0, g.count('E'));
    }

    @Test
    public void lerLinhasFixasPelaChaveEEstabelecimentosExistentes() throws Exception {
        File f = File.createTempFile("form", ".d31");
        Files.write(f.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><fme>"
            + "<PromLocal><linha><estab>Sede</estab><concelho>0805</concelho></linha></PromLocal>"
            + "<Inv><linha><n_ordem>1</n_ordem><estab>Armazém</estab><concelho>1312</concelho></linha>"
            + "<linha><n_ordem>2</n_ordem><estab>Sede</estab><concelho>0805</concelho></linha></Inv>"
            + "<Balanco><linha><conta>5102</conta><val_0>7</val_0></linha><linha><conta>510101</conta><val_0>3</val_0></linha></Balanco>"
            + "</fme>").getBytes(StandardCharsets.UTF_8));
        CBData.abrir(f);
        // Lines are placed by their conta key, not by their order: 5102 lands in row 5, 510101
        // lands in row 2, and row 1 sums them to 10.
        assertEquals("7", CBData.Balanco.getColValue("val_0", 5));
        assertEquals("3", CBData.Balanco.getColValue("val_0", 2));
        assertEquals("3", CBData.Balanco.getColValue("val_0", 3));
        assertEquals("10", CBData.Balanco.getColValue("val_0", 1));
        // The Armazém line names an establishment absent from PromLocal, so its estab and concelho
        // come out blank; the Sede line keeps its concelho and region.
        assertEquals("", CBData.QInv.getColValue("estab", 0));
        assertEquals("", CBData.QInv.getColValue("concelho", 0));
        assertEquals("Algarve", CBData.QInv.getColValue("nuts_ii_d", 1));
        // The reading flag is cleared once the load ends.
        assertFalse(CBData.reading_xml);
        f.delete();
    }
}
