package fme;

import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.text.JTextComponent;

import org.junit.Before;

/** Arranca o programa com a configuração do repositório, sem janela, e faz o que o utilizador faz. */
public abstract class FormTest {
    @Before
    public void arrancar() throws Exception {
        // Each test starts from a freshly built form.
        assertTrue(fmeFrame.iniciar("fme.cfg"));
    }

    @SuppressWarnings("unchecked")
    static <T> T pagina(String tag) {
        return (T) fmeFrame.Paginas.getPage(tag);
    }

    /** Escreve num campo e sai dele; false se o valor foi recusado (a mensagem precisa de ecrã). */
    static boolean escreve(JTextComponent c, String s) {
        c.setText(s);
        try {
            // Field rules run on focus loss, so the listeners are called directly instead of
            // moving focus.
            for (FocusListener l : c.getFocusListeners()) l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
            return true;
        } catch (HeadlessException e) {
            // Without a display the refusal dialog throws HeadlessException, which marks the value
            // as refused.
            return false;
        }
    }

    /** Edita uma célula; false se o valor foi recusado. */
    static boolean celula(CBTabela t, int row, String col, Object v) {
        try {
            // Edits go through the model, as the user's do, so the same checks run.
            t.handler.model.setValueAt(v, row, t.getColIndex(col));
            return true;
        } catch (HeadlessException e) {
            return false;
        }
    }

    static Vector<String> textos(CHValid_Grp g) {
        Vector<String> v = new Vector<String>();
        for (CHValid_Msg m : g.msgs) v.add(m.type + ":" + m.text);
        // Nested groups are flattened depth-first, each message as "type:text".
        for (CHValid_Grp s : g.grps) v.addAll(textos(s));
        return v;
    }

    /** Há uma mensagem que contém o texto. */
    static boolean tem(CHValid_Grp g, String texto) {
        for (String s : textos(g))
            if (s.contains(texto)) return true;
        return false;
    }
}
