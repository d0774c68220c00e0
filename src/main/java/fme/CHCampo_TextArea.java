/*
 * Keeps a record field in step with a multi-line text area, committing the text on loss of focus.
 */
package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextArea;

/**
 * Campo de texto de várias linhas.
 */
class CHCampo_TextArea extends CHCampo {
    JTextArea j;

    CHCampo_TextArea(String _tag, JTextArea _j, CBRegisto _parent) {
        super(_tag, _parent);
        j = _j;
        j.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) { changed(); }
        });
    }

    void extract() { v = j.getText(); }

    void show() {
        j.setText(v);
        // Scrolls back to the start so a long text is shown from its first line.
        j.setCaretPosition(0);
    }
}
