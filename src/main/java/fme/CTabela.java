package fme;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Tabela de consulta: linhas de colunas de texto, cCol a coluna do código e dCol a da descrição.
 */
class CTabela {
    String name = "";
    int cCol = 0;
    int dCol = 1;
    Vector data_table = new Vector();

    CTabela() {}

    CTabela(String _name, String[][] linhas) {
        name = _name;
        for (int i = 0; i < linhas.length; i++) data_table.add(linhas[i]);
    }

    /** O valor da coluna colOut da linha cuja coluna colIn vale v; "" se nenhuma. */
    String lookup(int colIn, String v, int colOut) {
        for (int i = 0; i < data_table.size(); i++) {
            String[] l = (String[]) data_table.elementAt(i);
            // Linear scan where the first matching row wins. Every row needs the columns colIn and
            // colOut.
            if (l[colIn].equals(v)) return l[colOut];
        }
        return "";
    }

    int getIndexFromCode(String v) {
        for (int i = 0; i < data_table.size(); i++)
            if (((String[]) data_table.elementAt(i))[cCol].equals(v)) return i;
        // Returns −1 when no row has this code.
        return -1;
    }

    String getColFromIndex(int idx, int col) {
        // An index out of range gives "".
        if (idx < 0 || idx >= data_table.size()) return "";
        return ((String[]) data_table.elementAt(idx))[col];
    }

    /** Enche a combo com uma linha em branco e a coluna nCol de cada linha. */
    public boolean _populateComboBox(JComboBox cbo, int nCol) {
        cbo.removeAllItems();
        // The blank first item makes a combo index equal to the data row + 1.
        cbo.addItem("");
        for (int i = 0; i < data_table.size(); i++) cbo.addItem(((String[]) data_table.elementAt(i))[nCol]);
        return true;
    }

    public boolean _populateComboBox(JComboBox cbo) {
        return _populateComboBox(cbo, dCol);
    }

    void refresh() {}
}
