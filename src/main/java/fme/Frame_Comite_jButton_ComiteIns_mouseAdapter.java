/*
 * Forwards every click on the Comité table's Ins button to the frame's handler, passing the event
 * through unchanged.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Clique no botão Ins da tabela do Comité.
 */
class Frame_Comite_jButton_ComiteIns_mouseAdapter extends MouseAdapter {
    Frame_Comite adaptee;

    Frame_Comite_jButton_ComiteIns_mouseAdapter(Frame_Comite _adaptee) {
        adaptee = _adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jButton_ComiteIns_mouseClicked(e);
    }
}
