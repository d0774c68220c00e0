/*
 * Keeps a record field in step with a one-line text box: losing focus or pressing Enter commits
 * the text. When a validator is set, text it rejects (check returns null) is never stored, and
 * text it accepts is stored in its checked form.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Campo de texto de uma linha; o validador recusa um valor mal formado.
 */
class CHCampo_Text extends CHCampo {
    JTextField j;
    CFType vld;

    CHCampo_Text(String _tag, JTextField _j, CFType _vld) {
        this(_tag, _j, _vld, null);
    }

    CHCampo_Text(String _tag, JTextField _j, CFType _vld, CBRegisto _parent) {
        super(_tag, _parent);
        j = _j;
        vld = _vld;
        j.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) { commit(); }
        });
        j.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { commit(); }
        });
    }

    /**
     * On rejection the box shows v again and an error dialog appears. Otherwise changed() stores
     * the value and tells the parent only if it differs, and the final setText shows the stored
     * form in place of the typed text.
     */
    void commit() {
        String s = j.getText();
        if (vld != null && vld.check(s) == null) {
            j.setText(v);
            JOptionPane.showMessageDialog(fmeFrame.janela, vld.erro + ": " + s, fmeFrame.title, JOptionPane.ERROR_MESSAGE);
            return;
        }
        changed();
        j.setText(v);
    }

    void extract() {
        String s = vld == null ? j.getText() : vld.check(j.getText());
        if (s != null) v = s;
    }

    void show() { j.setText(v); }
}
