/*
 * Pressing Delete outside an edit blanks the selected cell through the table model, so the change
 * gets the same editable check and value handling as a typed edit.
 */
package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A tecla Delete apaga a célula seleccionada, como uma edição.
 */
class TableKeyListener extends KeyAdapter {
    CBTabela t;

    TableKeyListener(CBTabela _t) { t = _t; }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.VK_DELETE || t.handler.j.isEditing()) return;
        int row = t.handler.j.getSelectedRow();
        int col = t.handler.j.getSelectedColumn();
        if (row < 0 || col < 0) return;
        // The selection gives a view column, and the model needs its own index when columns have
        // been moved.
        col = t.handler.j.convertColumnIndexToModel(col);
        if (t.handler.model.isCellEditable(row, col)) t.handler.model.setValueAt("", row, col);
    }
}
