/*
 * Connects a data table (rows of strings in t.dados, column definitions in t.cols) to a JTable.
 * bind must run first: it sizes the per-column arrays and installs Modelo with an empty column
 * model, so only columns later added through set_col* appear. Every edit passes through
 * Modelo.setValueAt, which maps combo text to codes, validates, stores the value and calls the
 * table's on_update. Subclasses can lock rows by overriding row_ok.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * Liga uma CBTabela à sua JTable: modelo, colunas mostradas, editores e validação das células.
 * Uma coluna que nenhum set_col* nomeia não é mostrada; uma que não é dado do utilizador não se edita.
 */
class CHTabela {
    CBTabela t;
    JTable j;
    /**
     * Reference width in pixels. add_col multiplies each column's fraction w by it, so it must be
     * set before any set_col* call; for example, w 0.25 with width 600 gives a 150-pixel column.
     */
    int width;
    Modelo model;
    boolean[] col_edit;
    CTabela[] col_fd;
    int[] col_fd_n;

    class Modelo extends AbstractTableModel {
        private static final long serialVersionUID = 1L;
        public int getRowCount() { return t.dados.size(); }
        public int getColumnCount() { return t.cols.length; }
        public String getColumnName(int c) { return t.cols[c].col_name; }
        public Class<?> getColumnClass(int c) { return t.cols[c].is_check ? Boolean.class : String.class; }
        /**
         * A cell is editable only if its column was added as editable and the subclass's row_ok
         * accepts the row.
         */
        public boolean isCellEditable(int r, int c) { return col_edit[c] && row_ok(r); }

        public Object getValueAt(int r, int c) {
            String v = t.dados.elementAt(r)[c];
            // Check columns treat "1" as ticked and any other text as unticked.
            return t.cols[c].is_check ? Boolean.valueOf(v.equals("1")) : v;
        }

        /** Uma edição: validada, guardada em dados e passada a on_update da tabela. */
        public void setValueAt(Object o, int r, int c) {
            // Ignores an edit that arrives after its row is gone.
            if (r >= t.dados.size()) return;
            // A Boolean becomes "1" or the empty string, which mirrors getValueAt.
            String s = o == null ? "" : o instanceof Boolean ? ((Boolean) o ? "1" : "") : o.toString();
            // For comboFD columns, the chosen text from column nCol is replaced by that row's code
            // from cCol, or by "" if no row matches.
            if (col_fd[c] != null && s.length() > 0) s = col_fd[c].lookup(col_fd_n[c], s, col_fd[c].cCol);
            CFType vld = t.cols[c].vld;
            if (vld != null && vld.check(s) == null) {
                JOptionPane.showMessageDialog(fmeFrame.janela, vld.erro + ": " + s, fmeFrame.title, JOptionPane.ERROR_MESSAGE);
                return;
            }
            // A second check gives the normalized form that is stored.
            if (vld != null) s = vld.check(s);
            // An unchanged value is neither stored nor passed to on_update.
            if (s.equals(t.dados.elementAt(r)[c])) return;
            t.dados.elementAt(r)[c] = s;
            t.on_update(t.cols[c].tag, r, s);
            // Notifies the view that every row changed, not only row r.
            fireTableRowsUpdated(0, getRowCount() - 1);
        }
    }

    boolean row_ok(int r) { return true; }

    void bind(CBTabela _t, JTable _j) {
        t = _t;
        j = _j;
        col_edit = new boolean[t.cols.length];
        col_fd = new CTabela[t.cols.length];
        col_fd_n = new int[t.cols.length];
        model = new Modelo();
        // add_col builds the columns by hand, so automatic creation from the model is off. The new
        // column model starts with no columns.
        j.setAutoCreateColumnsFromModel(false);
        j.setModel(model);
        j.setColumnModel(new DefaultTableColumnModel());
        j.getTableHeader().setReorderingAllowed(false);
        j.getTableHeader().setFont(fmeFrame.letra);
        // Commits an open cell edit when the table loses focus.
        j.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    }

    TableColumn add_col(int c, double w, String align, boolean edit) {
        // A column that is not user data is never editable, whatever edit says.
        col_edit[c] = edit && t.cols[c].dado;
        TableColumn tc = new TableColumn(c, (int) (w * width));
        tc.setHeaderValue("<html><center>" + t.cols[c].col_name + "</center></html>");
        if (!t.cols[c].is_check) {
            DefaultTableCellRenderer r = new DefaultTableCellRenderer() {
                private static final long serialVersionUID = 1L;
                public Component getTableCellRendererComponent(JTable tb, Object v, boolean s, boolean f, int row, int col) {
                    Component x = super.getTableCellRendererComponent(tb, v, s, f, row, col);
                    // Unselected cells are white when editable and light grey otherwise. The view
                    // column is converted to its model index because a column's view position need
                    // not match its model index.
                    if (!s) x.setBackground(model.isCellEditable(row, tb.convertColumnIndexToModel(col)) ? Color.white : new Color(238, 238, 238));
                    return x;
                }
            };
            // A null or unknown align falls back to left.
            r.setHorizontalAlignment("C".equals(align) ? SwingConstants.CENTER : "R".equals(align) ? SwingConstants.RIGHT : SwingConstants.LEFT);
            tc.setCellRenderer(r);
        }
        j.getColumnModel().addColumn(tc);
        return tc;
    }

    /** Coluna só de leitura. */
    void set_col(int c, double w, String align) { add_col(c, w, align, false); }

    void set_col_text(int c, double w, String align) { add_col(c, w, align, true); }

    /**
     * Check columns get no custom renderer, so the JTable default for Boolean.class draws them as
     * check boxes.
     */
    void set_col_check(int c, double w) { add_col(c, w, null, true); }

    /**
     * Shared by the combo setters. The combo's first item is blank, so choosing it passes an empty
     * value through setValueAt.
     */
    SteppedComboBox combo(int c, double w, String align, CTabela tab, int nCol, int popupWidth) {
        SteppedComboBox cb = new SteppedComboBox(popupWidth);
        cb.setFont(j.getFont());
        tab._populateComboBox(cb, nCol);
        add_col(c, w, align, true).setCellEditor(new DefaultCellEditor(cb));
        return cb;
    }

    /** Combo da coluna nCol de tab; a célula guarda o valor escolhido. */
    void set_col_comboS(int c, double w, String align, CTabela tab, int nCol, int popupWidth) {
        combo(c, w, align, tab, nCol, popupWidth);
    }

    /** Combo de códigos (coluna nCol), mostrados com a descrição; a célula guarda o código. */
    SteppedComboBox set_col_comboD(int c, double w, String align, final CTabela tab, final int nCol, int popupWidth) {
        SteppedComboBox cb = combo(c, w, align, tab, nCol, popupWidth);
        cb.setRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;
            public Component getListCellRendererComponent(JList l, Object v, int i, boolean s, boolean f) {
                // Items show as "code - description", and the blank item is drawn as a single
                // space.
                String d = v == null || v.toString().length() == 0 ? " " : v + " - " + tab.lookup(nCol, v.toString(), tab.dCol);
                return super.getListCellRendererComponent(l, d, i, s, f);
            }
        });
        return cb;
    }

    /** Combo da coluna nCol de tab; a célula guarda o código (cCol) da linha escolhida. */
    SteppedComboBox set_col_comboFD(int c, double w, String align, CTabela tab, int nCol, int popupWidth) {
        col_fd[c] = tab;
        col_fd_n[c] = nCol;
        return combo(c, w, align, tab, nCol, popupWidth);
    }

    void repaint_col_names() {
        for (int i = 0; i < j.getColumnModel().getColumnCount(); i++) {
            TableColumn tc = j.getColumnModel().getColumn(i);
            // Uses the column's model index because its view position may differ.
            tc.setHeaderValue("<html><center>" + t.cols[tc.getModelIndex()].col_name + "</center></html>");
        }
        j.getTableHeader().repaint();
    }

    void stop_editing() {
        // Commits an open cell edit so that its value reaches dados.
        if (j.isEditing()) j.getCellEditor().stopCellEditing();
    }

    void refresh() {
        model.fireTableDataChanged();
    }

    /** Os botões Nova, Inserir e Apagar Linha da tabela com essa tag, a partir de (x, y). */
    static void botoes(JPanel p, int x, int y, final String tabela) {
        String[] dicas = {"Nova Linha", "Inserir Linha", "Apagar Linha"};
        javax.swing.Icon[] icones = {fmeFrame.novaLinha, fmeFrame.inserirLinha, fmeFrame.apagarLinha};
        for (int i = 0; i < 3; i++) {
            final int op = i;
            JButton b = new JButton(icones[i]);
            b.setBorder(BorderFactory.createEtchedBorder());
            b.setToolTipText(dicas[i]);
            // Buttons are 30 wide and 40 apart, at x, x + 40 and x + 80.
            b.setBounds(new Rectangle(x + 40 * i, y, 30, 22));
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Each click looks up the table by its tag, not once at creation.
                    CBTabela t = (CBTabela) CBData.get(tabela);
                    if (op == 0) t.on_add_row();
                    if (op == 1) t.on_ins_row();
                    if (op == 2) t.on_del_row();
                }
            });
            p.add(b, null);
        }
    }
}
