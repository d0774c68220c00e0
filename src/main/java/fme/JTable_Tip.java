/*
 * A JTable whose header reports the height given to the constructor, so multi-line titles fit, and
 * whose tooltip is the text of the cell under the mouse.
 */
package fme;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * Tabela com cabeçalho de altura dada (títulos de várias linhas) e o texto da célula como dica.
 */
class JTable_Tip extends JTable {
    private static final long serialVersionUID = 1L;

    JTable_Tip(final int header_height, int width) {
        setTableHeader(new JTableHeader(getColumnModel()) {
            private static final long serialVersionUID = 1L;
            public Dimension getPreferredSize() {
                Dimension d = super.getPreferredSize();
                d.height = header_height;
                return d;
            }
        });
    }

    public String getToolTipText(MouseEvent e) {
        int r = rowAtPoint(e.getPoint());
        int c = columnAtPoint(e.getPoint());
        if (r < 0 || c < 0) return null;
        Object v = getValueAt(r, c);
        // Returning null instead of "" hides the tooltip over empty cells and non-text values.
        return v instanceof String && ((String) v).length() > 0 ? (String) v : null;
    }
}
