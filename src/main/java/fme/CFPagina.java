/*
 * Provides factory helpers that build Swing components with absolute bounds and the application
 * fonts, for pages laid out with no layout manager. Fields, labels and checkboxes are 20 px high,
 * panels are 640 px wide at x 15, and a titled panel's title spans 616 px starting at x 12. A
 * table is created from a scroll pane that already has its bounds, so it can take that pane's
 * width. Text areas wrap by word and come with their own bordered scroll pane.
 */
package fme;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Componentes comuns das páginas: rótulos, painéis, campos, áreas de texto e tabelas.
 */
class CFPagina {
    static JLabel label(String texto, int x, int y, int w) {
        JLabel l = new JLabel(texto);
        // Height is fixed at 20 px; only the position and width vary.
        l.setBounds(new Rectangle(x, y, w, 20));
        l.setFont(fmeFrame.letra);
        return l;
    }

    /** O título de um painel, a negrito em (12, 10). */
    static JLabel titulo(String texto, int w, int h) {
        JLabel l = new JLabel(texto);
        l.setBounds(new Rectangle(12, 10, w, h));
        l.setFont(fmeFrame.letra_bold);
        return l;
    }

    /** Um painel gravado de 640 px em (15, y), sem layout, com o título à cabeça. */
    static JPanel painel(JLabel titulo, int y, int h) {
        JPanel p = new JPanel();
        // A null layout means each child must set its own bounds, as every helper here does.
        p.setLayout(null);
        p.setBounds(new Rectangle(15, y, 640, h));
        p.setBorder(BorderFactory.createEtchedBorder());
        p.add(titulo, null);
        return p;
    }

    static JPanel painel(String titulo, int y, int h) {
        // Starting at x 12, a 616 px title leaves 12 px on each side of the 640 px panel.
        return painel(titulo(titulo, 616, 18), y, h);
    }

    static JTextField campo(int x, int y, int w) {
        JTextField t = new JTextField();
        t.setBounds(new Rectangle(x, y, w, 20));
        t.setFont(fmeFrame.letra);
        return t;
    }

    static JCheckBox caixa(String texto, int x, int y, int w) {
        JCheckBox c = new JCheckBox(texto);
        c.setBounds(new Rectangle(x, y, w, 20));
        c.setFont(fmeFrame.letra);
        return c;
    }

    /** Uma caixa sem texto, centrada, das colunas Sim / Não. */
    static JCheckBox caixa(int x, int y) {
        // The box has no text, so no font is set; it is 26 px wide and centred.
        JCheckBox c = new JCheckBox();
        c.setBounds(new Rectangle(x, y, 26, 20));
        c.setHorizontalAlignment(SwingConstants.CENTER);
        return c;
    }

    static JTextArea area() {
        JTextArea a = new JTextArea();
        a.setFont(fmeFrame.letra);
        a.setLineWrap(true);
        // Lines break at word boundaries, and the 5 px margin keeps the text off the border.
        a.setWrapStyleWord(true);
        a.setMargin(new Insets(5,5,5,5));
        return a;
    }

    static JScrollPane scroll_area(JTextArea a, int x, int y, int w, int h) {
        JScrollPane s = new JScrollPane();
        s.setBounds(new Rectangle(x, y, w, h));
        s.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // A black line border, unlike the etched border used for table panes.
        s.setBorder(BorderFactory.createLineBorder(Color.black));
        s.setViewportView(a);
        return s;
    }

    /** O painel de uma tabela; tem as medidas antes de a tabela, que lê a largura, ser criada. */
    static JScrollPane scroll_tabela(int x, int y, int w, int h, int vertical, int horizontal) {
        JScrollPane s = new JScrollPane();
        s.setBounds(new Rectangle(x, y, w, h));
        s.setHorizontalScrollBarPolicy(horizontal);
        s.setVerticalScrollBarPolicy(vertical);
        s.setBorder(BorderFactory.createEtchedBorder());
        return s;
    }

    static JScrollPane scroll_tabela(int x, int y, int w, int h) {
        // Defaults to a vertical scrollbar shown as needed and no horizontal scrollbar.
        return scroll_tabela(x, y, w, h, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    }

    static JTable_Tip tabela(int cabecalho, JScrollPane s) {
        JTable_Tip t = new JTable_Tip(cabecalho, s.getWidth());
        t.setFont(fmeFrame.letra);
        t.setRowHeight(18);
        // AUTO_RESIZE_OFF keeps the column widths as the handler sets them. Single selection means
        // getSelectedRow, which on_ins_row and on_del_row use, refers to exactly one row.
        t.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        t.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        return t;
    }
}
