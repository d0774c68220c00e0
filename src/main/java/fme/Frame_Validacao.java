/*
 * Shows a validation result tree as a flat, colour-coded list in a modeless dialog, and takes the
 * user to the page of a clicked message. listar walks the groups depth-first. For each row it
 * shows, it adds the text to linhas and the group or message behind it to itens at the same index,
 * so the renderer and the click handler find a row's object by its position.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * A janela da validação: cada grupo (página, secção) com os seus erros e avisos; um clique numa
 * mensagem mostra a página que a tem.
 */
class Frame_Validacao extends JDialog {
    private static final long serialVersionUID = 1L;
    Vector<String> linhas = new Vector<String>();
    Vector<Object> itens = new Vector<Object>();

    Frame_Validacao(final fmeFrame janela, CHValid_Grp g) {
        // Passing false makes the dialog modeless, so the pages stay usable while it is open; the
        // title counts 'E' errors and 'W' warnings.
        super(janela, "Validação - " + g.count('E') + " erro(s), " + g.count('W') + " aviso(s)", false);
        // Fills both vectors before the list is built from linhas.
        listar(g, 0);
        final JList l = new JList(linhas);
        l.setFont(fmeFrame.letra);
        l.setCellRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;
            public Component getListCellRendererComponent(JList list, Object v, int i, boolean s, boolean f) {
                Component c = super.getListCellRendererComponent(list, v, i, s, f);
                Object o = itens.elementAt(i);
                // Group rows are bold; any message whose type is not 'W' is painted red as an
                // error.
                if (o instanceof CHValid_Grp) c.setFont(fmeFrame.letra_bold);
                else if (((CHValid_Msg) o).type == 'W') c.setForeground(new Color(160, 100, 0));
                else c.setForeground(Color.red);
                return c;
            }
        });
        l.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int i = l.getSelectedIndex();
                // Clicking a group row does nothing; a message row opens the page of the group it
                // belongs to.
                if (i >= 0 && itens.elementAt(i) instanceof CHValid_Msg) janela.mostrar(((CHValid_Msg) itens.elementAt(i)).grp.getPagina());
            }
        });
        getContentPane().add(new JScrollPane(l));
        setSize(640, 480);
        setLocationRelativeTo(janela);
        setVisible(true);
    }

    /** As linhas de um grupo: o título, as mensagens e os subgrupos que as têm. */
    void listar(CHValid_Grp g, int nivel) {
        // Indent of 4 spaces per level, capped at 8: levels 0, 1, 2 and 3 give 0, 4, 8 and 8.
        String ind = "        ".substring(0, Math.min(8, 4 * nivel));
        // A group with an empty title adds no row of its own, but its messages are still listed.
        if (g.titulo.length() > 0) {
            // Only first-level groups get the " - sem erros" suffix.
            linhas.add(ind + g.titulo + (nivel == 1 && g.count('E') + g.count('W') == 0 ? " - sem erros" : ""));
            itens.add(g);
        }
        for (int i = 0; i < g.msgs.size(); i++) {
            CHValid_Msg m = g.msgs.elementAt(i);
            // Messages are indented 4 more than their group's title.
            linhas.add(ind + "    " + (m.type == 'W' ? "Aviso: " : "Erro: ") + m.text);
            itens.add(m);
        }
        for (int i = 0; i < g.grps.size(); i++)
            if (nivel == 0 || g.grps.elementAt(i).count('E') + g.grps.elementAt(i).count('W') > 0) listar(g.grps.elementAt(i), nivel + 1);
    }
}
