package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * Campo de opção: uma caixa por opção; o valor é a opção da caixa marcada, "" sem nenhuma.
 * As caixas de um grupo (ButtonGroup da página) só se desmarcam marcando a caixa escondida dummy.
 */
class CHCampo_Opt extends CHCampo {
    String[] options = {};
    Vector<JCheckBox> comps = new Vector<JCheckBox>();
    JCheckBox dummy;

    CHCampo_Opt(String _tag, CBRegisto _parent) {
        super(_tag, _parent);
    }

    CHCampo_Opt(String _tag, String[] _options, CBRegisto _parent) {
        super(_tag, _parent);
        options = _options;
    }

    void setOptions(String... _options) { options = _options; }

    void addComponent(JCheckBox c) {
        comps.add(c);
        c.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { changed(); }
        });
    }

    void extract() {
        v = "";
        // Boxes match options by position, so options needs at least as many entries as comps. If
        // several boxes are checked, the last one wins.
        for (int i = 0; i < comps.size(); i++)
            if (comps.elementAt(i).isSelected()) v = options[i];
    }

    void show() {
        // Selecting the hidden box first clears the whole group. If v matches no option, every
        // visible box ends up unchecked.
        if (dummy != null) dummy.setSelected(true);
        for (int i = 0; i < comps.size(); i++)
            comps.elementAt(i).setSelected(options[i].equals(v));
    }
}
