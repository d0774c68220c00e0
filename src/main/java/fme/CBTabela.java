/*
 * Keeps a table's rows as string arrays in dados, one cell per entry of cols, and shows them
 * through a CHTabela handler bound to a JTable. Subclasses set up cols and the starting rows in
 * their constructor, and init later snapshots those rows into inicial so Clear can restore them.
 * Adding, inserting and deleting rows, clearing and loading all go through on_update, which
 * subclasses override to recompute dependent cells, before the handler refreshes. With keyCol set,
 * loading matches file rows to the existing rows by that column instead of rebuilding the list.
 */
package fme;

import java.util.Vector;

import javax.swing.JTable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Tabela: colunas (cols) e linhas (dados) mostradas numa JTable através do handler.
 * Com keyCol >= 0 as linhas são fixas e identificadas pelo valor dessa coluna.
 */
class CBTabela extends CBData_Comum {
    CHTabColModel[] cols;
    Vector<String[]> dados = new Vector<String[]>();
    CHTabela handler;
    int keyCol = -1;
    boolean force_xml = false;
    Vector<String[]> inicial;

    /**
     * Every cell starts as "" and never null, so the trim and length checks elsewhere can run on
     * any cell.
     */
    String[] new_row() {
        String[] r = new String[cols.length];
        for (int i = 0; i < r.length; i++) r[i] = "";
        return r;
    }

    void init_dados(int n) {
        dados.clear();
        for (int i = 0; i < n; i++) dados.add(new_row());
    }

    void init_handler(JTable j) { init_handler(new CHTabela(), j); }

    void init_handler(CHTabela h, JTable j) {
        handler = h;
        h.bind(this, j);
    }

    /**
     * Returns -1 when no column has that tag.
     */
    int getColIndex(String col) {
        for (int i = 0; i < cols.length; i++)
            if (cols[i].tag.equals(col)) return i;
        return -1;
    }

    /** "" para uma linha fora da tabela. */
    String getColValue(String col, int row) {
        if (row < 0 || row >= dados.size()) return "";
        return dados.elementAt(row)[getColIndex(col)];
    }

    void setColValue(String col, int row, String v) {
        if (row >= 0 && row < dados.size()) dados.elementAt(row)[getColIndex(col)] = v;
    }

    /** Linha sem nenhum dado do utilizador. */
    boolean isEmpty(int row) {
        // Only columns marked dado count, so a row that holds just a key or a label is still
        // empty.
        for (int c = 0; c < cols.length; c++)
            if (cols[c].dado && dados.elementAt(row)[c].trim().length() > 0) return false;
        return true;
    }

    boolean isEmpty() {
        for (int i = 0; i < dados.size(); i++)
            if (!isEmpty(i)) return false;
        return true;
    }

    /**
     * Compares every pair of rows, and empty cells never count as duplicates. For example,
     * "A","","A" gives false, while "A","","" gives true.
     */
    boolean isUnique(String col) {
        int c = getColIndex(col);
        for (int i = 0; i < dados.size(); i++)
            for (int k = i + 1; k < dados.size(); k++)
                if (dados.elementAt(i)[c].length() > 0 && dados.elementAt(i)[c].equals(dados.elementAt(k)[c])) return false;
        return true;
    }

    /** As células obrigatórias ('R' na máscara) vazias de uma linha não vazia; null se nenhuma. */
    TabError[] isIncompletAll(int row, String mask) {
        if (isEmpty(row)) return null;
        Vector<TabError> v = new Vector<TabError>();
        // The loop stops at whichever is shorter, cols or the mask, so a short mask leaves the
        // later columns unchecked.
        for (int c = 0; c < cols.length && c < mask.length(); c++)
            if (mask.charAt(c) == 'R' && dados.elementAt(row)[c].trim().length() == 0)
                v.add(new TabError(row, c, cols[c].col_name));
        // Example: with mask "R.R" and a non-empty row holding "x","","", only column 2 is
        // reported.
        return v.size() == 0 ? null : v.toArray(new TabError[0]);
    }

    /** A primeira célula obrigatória em falta. */
    TabError isIncomplet(String mask) {
        for (int i = 0; i < dados.size(); i++) {
            TabError[] e = isIncompletAll(i, mask);
            if (e != null) return e[0];
        }
        return null;
    }

    double getSum(String col) {
        double s = 0;
        for (int i = 0; i < dados.size(); i++) s += _lib.to_double(getColValue(col, i));
        return s;
    }

    /** Soma das linhas cujo calendario ("aaaa-mm") é desse ano. */
    double getSum(String col, String ano) {
        // The dash is appended before matching, so "2024" matches "2024-03", but "202" matches
        // nothing.
        double s = 0;
        for (int i = 0; i < dados.size(); i++)
            if (getColValue("calendario", i).startsWith(ano + "-")) s += _lib.to_double(getColValue(col, i));
        return s;
    }

    void numerar(int nCol) {
        // Writes 1-based numbers in the current order; after the middle row of three is deleted,
        // the rows read 1 and 2.
        for (int i = 0; i < dados.size(); i++) dados.elementAt(i)[nCol] = Integer.toString(i + 1);
    }

    void autocalc() {
        if (handler instanceof CHTabQuadro) ((CHTabQuadro) handler).autocalc();
    }

    boolean del_ins_ok(String option) { return true; }

    void on_add_row() {
        // Editing stops first so that a cell still being edited is committed before rows shift.
        handler.stop_editing();
        dados.add(new_row());
        changed(dados.size() - 1);
    }

    void on_ins_row() {
        handler.stop_editing();
        if (!del_ins_ok("Inserir")) return;
        int n = handler.j.getSelectedRow();
        if (n < 0) return;
        dados.insertElementAt(new_row(), n);
        changed(n);
    }

    void on_del_row() {
        handler.stop_editing();
        if (!del_ins_ok("Apagar")) return;
        int n = handler.j.getSelectedRow();
        if (n < 0) return;
        dados.removeElementAt(n);
        // The row passed on is clamped to the new last row; deleting the only row passes -1.
        changed(Math.min(n, dados.size() - 1));
    }

    /** As linhas mudaram: refaz o que depende delas e mostra. */
    void changed(int row) {
        // An empty column name lets a subclass recompute the row without a specific cell having
        // changed.
        on_update("", row, "");
        handler.refresh();
    }

    void on_update(String col, int row, String v) {}

    /** Elementos a acrescentar no XML depois da coluna tag. */
    String on_xml(String tag, int row, String v) { return ""; }

    /** As linhas iniciais, guardadas depois de criados todos os blocos. */
    void init() {
        inicial = new Vector<String[]>();
        // Each row is cloned, so later edits to dados leave the snapshot unchanged.
        for (int i = 0; i < dados.size(); i++) inicial.add(dados.elementAt(i).clone());
    }

    /** Volta às linhas iniciais: uma tabela de linhas fixas guarda as linhas, chaves e rótulos. */
    void Clear() {
        // A table whose page is absent has no handler, so the method returns before using one.
        if (!started) return;
        handler.stop_editing();
        dados.clear();
        for (int i = 0; i < inicial.size(); i++) dados.add(inicial.elementAt(i).clone());
        // on_update runs for every restored row so that derived cells and lookups follow the
        // reset.
        for (int i = 0; i < dados.size(); i++) on_update("", i, "");
        handler.refresh();
    }

    String to_xml() {
        if (handler != null) handler.stop_editing();
        String s = "";
        for (int i = 0; i < dados.size(); i++) {
            s += "<linha>";
            // Only columns with the xml flag are written, and on_xml may add extra elements right
            // after each of them.
            for (int c = 0; c < cols.length; c++)
                if (cols[c].xml) s += _lib.xml_encode(cols[c].tag, dados.elementAt(i)[c]) + on_xml(cols[c].tag, i, dados.elementAt(i)[c]);
            s += "</linha>\n";
        }
        return "<" + tag + ">\n" + s + "</" + tag + ">\n";
    }

    void from_xml(Element e) {
        // Without a key, the rows are rebuilt from the file. With a key, the fixed rows stay and
        // only the rows that match are overwritten.
        if (keyCol < 0) dados.clear();
        Vector<Object[]> lidas = new Vector<Object[]>();
        for (Node l = e.getFirstChild(); l != null; l = l.getNextSibling()) {
            if (!(l instanceof Element)) continue;
            int row = -1;
            if (keyCol < 0) {
                dados.add(new_row());
                row = dados.size() - 1;
            } else {
                // The key comes from the first descendant element named like the key column. A
                // line without that element, or with a key no row has, is skipped; if several rows
                // share the key, the last of them is used.
                Node k = ((Element) l).getElementsByTagName(cols[keyCol].tag).item(0);
                for (int i = 0; k != null && i < dados.size(); i++)
                    if (dados.elementAt(i)[keyCol].equals(k.getTextContent())) row = i;
                if (row < 0) continue;
            }
            for (Node n = l.getFirstChild(); n != null; n = n.getNextSibling()) {
                int c = getColIndex(n.getNodeName());
                // The key column is never overwritten, and unknown or non-xml columns are ignored.
                if (!(n instanceof Element) || c < 0 || !cols[c].xml || c == keyCol) continue;
                dados.elementAt(row)[c] = n.getTextContent();
                lidas.add(new Object[] {row, c, n.getTextContent()});
            }
        }
        // on_update depois de lidas todas as linhas: cada célula, pela ordem do ficheiro, vê a tabela toda.
        for (Object[] u : lidas) {
            // The value is set again because an earlier on_update may have overwritten this cell.
            dados.elementAt((Integer) u[0])[(Integer) u[1]] = (String) u[2];
            on_update(cols[(Integer) u[1]].tag, (Integer) u[0], (String) u[2]);
        }
        // Refreshes the view once, after every update has run.
        handler.refresh();
    }
}
