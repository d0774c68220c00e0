package fme;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Os dados do formulário: um registo ou tabela por bloco, criados depois das páginas.
 */
class CBData {
    static CBRegisto_Params Params;
    static CBRegisto_Promotor Promotor;
    static CBTabela_PromLocal PromLocal;
    static CBRegisto_Assoc Assoc;
    static CBTabela_PromCae PromCae;
    static CBTabela_PatrimAssoc PatrimAssoc;
    static CBRegisto_IVA IVA;
    static CBTabela_NivQual NivQual;
    static CBRegisto_DadosProjecto DadosProjecto;
    static CBRegisto_Responsavel Responsavel;
    static CBTabela_AreasTecno AreasTecno;
    static CBTabela_Sectores Sectores;
    static CBTabela_RedesIntID RedesIntID;
    static CBRegisto_CaractProj CaractProj;
    static CBTabela_ActLista ActLista;
    static CBRegisto_ActListaTxt TxtActLista;
    static CBTabela_Comite Comite;
    static CBRegisto_ComiteTxt TxtComite;
    static CBTabela_QInv QInv;
    static CBTabela_Finan Finan;
    static CBTabela_Honorarios Honorarios;
    static CBTabela_Balanco Balanco;
    static CBRegisto_Decl Decl;

    /** Todos os blocos, pela ordem de criação (e do ficheiro). */
    static Vector<CBData_Comum> todos = new Vector<CBData_Comum>();

    /**
     * True only inside abrir's read loop; the finally there resets it even when a from_xml call
     * throws.
     */
    static boolean reading_xml = false;
    static String investimento = "";
    static String elegivel = "";
    static String perc_internac = "";
    static String nuts_ii_101 = "", nuts_ii_102 = "", nuts_ii_103 = "", nuts_ii_104 = "", nuts_ii_105 = "";

    static <T extends CBData_Comum> T add(T d) {
        todos.add(d);
        return d;
    }

    /** Cria os blocos das páginas existentes e corre init() em cada um. */
    static void criar(boolean config) {
        // Clearing first means a second call replaces the blocks instead of adding to them. With
        // config false, a CBRegisto_Params_Noconfig is registered but Params is not assigned.
        todos.clear();
        if (config) Params = add(new CBRegisto_Params());
        else add(new CBRegisto_Params_Noconfig());
        Promotor = add(new CBRegisto_Promotor());
        PromLocal = add(new CBTabela_PromLocal());
        Assoc = add(new CBRegisto_Assoc());
        PromCae = add(new CBTabela_PromCae());
        PatrimAssoc = add(new CBTabela_PatrimAssoc());
        IVA = add(new CBRegisto_IVA());
        NivQual = add(new CBTabela_NivQual());
        DadosProjecto = add(new CBRegisto_DadosProjecto());
        Responsavel = add(new CBRegisto_Responsavel());
        AreasTecno = add(new CBTabela_AreasTecno());
        Sectores = add(new CBTabela_Sectores());
        RedesIntID = add(new CBTabela_RedesIntID());
        CaractProj = add(new CBRegisto_CaractProj());
        // Text pages are registered in page order between CaractProj and ActLista. Frame_Texto1B_2
        // is tested first, so a page that is an instance of both classes gets the _2 record.
        for (int i = 0; i < fmeFrame.Paginas.pages.size(); i++) {
            JInternalFrame p = fmeFrame.Paginas.pages.elementAt(i);
            String tag = fmeFrame.Paginas.tags.elementAt(i);
            if (p instanceof Frame_Texto1B_2) add(new CBRegisto_Texto1B_2(tag, ((Frame_Texto1B_2) p).titulo));
            else if (p instanceof Frame_Texto1B_1) add(new CBRegisto_Texto1B_1(tag, ((Frame_Texto1B_1) p).titulo));
        }
        ActLista = add(new CBTabela_ActLista());
        TxtActLista = add(new CBRegisto_ActListaTxt());
        Comite = add(new CBTabela_Comite());
        TxtComite = add(new CBRegisto_ComiteTxt());
        QInv = add(new CBTabela_QInv());
        Finan = add(new CBTabela_Finan());
        Honorarios = add(new CBTabela_Honorarios());
        Balanco = add(new CBTabela_Balanco());
        Decl = add(new CBRegisto_Decl());
        for (int i = 0; i < todos.size(); i++) todos.elementAt(i).init();
    }

    /** O bloco com essa tag; null se não há. */
    static CBData_Comum get(String tag) {
        // Linear search; if two blocks share a tag, the first one registered is returned.
        for (int i = 0; i < todos.size(); i++)
            if (todos.elementAt(i).tag.equals(tag)) return todos.elementAt(i);
        return null;
    }

    /** Escreve o formulário: cada bloco iniciado (uma tabela vazia só com force_xml). */
    static void guardar(File f) throws Exception {
        // try-with-resources closes the writer even when a write fails, but the file may then be
        // left partly written.
        try (Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8")) {
            w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>\n");
            for (int i = 0; i < todos.size(); i++) {
                CBData_Comum d = todos.elementAt(i);
                if (!d.started) continue;
                // A table with no user data in any row is left out unless force_xml is set.
                if (d instanceof CBTabela && ((CBTabela) d).isEmpty() && !((CBTabela) d).force_xml) continue;
                w.write(d.to_xml());
            }
            w.write("</fme>\n");
        }
    }

    /** Lê um ficheiro escrito por guardar: limpa o formulário, lê cada bloco iniciado, depois o seu after_open(). */
    static void abrir(File f) throws Exception {
        // The file is parsed before any block is cleared, so a file that fails to parse leaves the
        // current form as it was.
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
        for (int i = 0; i < todos.size(); i++) todos.elementAt(i).Clear();
        reading_xml = true;
        try {
            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                // Text nodes and element names that match no block are ignored. A tag that appears
                // twice is read twice into the same block.
                CBData_Comum d = n instanceof Element ? get(n.getNodeName()) : null;
                if (d != null && d.started) d.from_xml((Element) n);
            }
        } finally {
            reading_xml = false;
        }
        // after_open runs only once every block has been read, so it can use values from blocks
        // that appear later in the file.
        for (int i = 0; i < todos.size(); i++) if (todos.elementAt(i).started) todos.elementAt(i).after_open();
        // An on_update with an empty column name and row 0 makes QInv recompute once everything
        // has loaded.
        if (QInv.started) QInv.on_update("", 0, "");
    }
}
