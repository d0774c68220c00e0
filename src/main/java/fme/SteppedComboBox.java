package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Combo cuja lista pode ser mais larga do que a célula.
 */
class SteppedComboBox extends JComboBox {
    private static final long serialVersionUID = 1L;
    int popupWidth;

    SteppedComboBox(int _popupWidth) {
        popupWidth = _popupWidth;
        addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                Object p = getUI().getAccessibleChild(SteppedComboBox.this, 0);
                if (!(p instanceof JPopupMenu)) return;
                JScrollPane sp = (JScrollPane) ((JPopupMenu) p).getComponent(0);
                Dimension d = new Dimension(Math.max(popupWidth, getWidth()), sp.getPreferredSize().height);
                sp.setPreferredSize(d);
                sp.setMaximumSize(d);
            }
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}
            public void popupMenuCanceled(PopupMenuEvent e) {}
        });
    }
}
