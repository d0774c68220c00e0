package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * Combo cuja lista pode ser mais larga do que a célula: fora da disposição dos seus componentes,
 * a combo diz ter a largura da lista.
 */
class SteppedComboBox extends JComboBox {
    private static final long serialVersionUID = 1L;
    int popupWidth;
    private boolean layingOut = false;

    SteppedComboBox(int _popupWidth) {
        popupWidth = _popupWidth;
    }

    public void doLayout() {
        try {
            // While its own children are laid out, the real width must be reported so the button
            // and editor are placed inside the real bounds.
            layingOut = true;
            super.doLayout();
        } finally {
            layingOut = false;
        }
    }

    public Dimension getSize() {
        Dimension d = super.getSize();
        // Everywhere else, including when the popup sizes itself, the width is never below
        // popupWidth.
        if (!layingOut) d.width = Math.max(d.width, popupWidth);
        return d;
    }
}
