package fme;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.JInternalFrame;

/**
 * As páginas do formulário, pela ordem da configuração: tag, legenda e a página.
 */
class CHPaginas {
    Vector<String> tags = new Vector<String>();
    Vector<String> captions = new Vector<String>();
    Vector<JInternalFrame> pages = new Vector<JInternalFrame>();

    void add(String tag, String classe, String caption, HashMap params) throws Exception {
        // The class name is resolved inside package fme, and the class needs a no-argument
        // constructor and must implement Pagina_Base.
        JInternalFrame p = (JInternalFrame) Class.forName("fme." + classe).getDeclaredConstructor().newInstance();
        tags.add(tag);
        captions.add(caption);
        pages.add(p);
        ((Pagina_Base) p).set_params(tag, params);
    }

    /** null se não há página com essa tag. */
    JInternalFrame getPage(String tag) {
        // With a repeated tag, the first page added wins.
        int i = tags.indexOf(tag);
        return i < 0 ? null : pages.elementAt(i);
    }

    String getCaption(String tag) {
        int i = tags.indexOf(tag);
        return i < 0 ? "" : captions.elementAt(i);
    }
}
