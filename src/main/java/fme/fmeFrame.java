/*
 * Main window and startup of the form application. iniciar parses the configuration, rebuilds the
 * static page registry Paginas from its page entries, or adds only a Params page when parsing
 * fails, and then creates the data. main runs iniciar on the Swing thread before building the
 * window. The window shows the page list on the left and the chosen page on the right, and
 * selecting in the list calls mostrar, which swaps the single internal frame in the desktop. Every
 * menu item passes its index to accao, which acts on the page named in pagina and the file held in
 * ficheiro.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * A janela principal: a lista das páginas à esquerda, a página escolhida à direita, e os menus
 * Ficheiro e Acções. main lê a configuração, cria as páginas, depois os dados, e abre a janela.
 */
public class fmeFrame extends JFrame {
    private static final long serialVersionUID = 1L;

    /**
     * This field is static so pages and tests can reach it. iniciar replaces it, so the list built
     * in the constructor shows the captions of the registry that exists when the window is built.
     */
    static CHPaginas Paginas = new CHPaginas();
    static String title = "Formulário de Candidatura";
    static Font letra = new Font("Dialog", Font.PLAIN, 10);
    static Font letra_bold = new Font("Dialog", Font.BOLD, 10);
    static Font letra_titulo = new Font("Dialog", Font.BOLD, 14);
    /**
     * Transparent blank images of fixed size serve as the logo and row icons.
     */
    static ImageIcon logoPagina = new ImageIcon(new BufferedImage(76, 35, BufferedImage.TYPE_INT_ARGB));
    static ImageIcon novaLinha = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    static ImageIcon inserirLinha = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    static ImageIcon apagarLinha = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    static Color color_1 = Color.black;
    static Color color_2 = Color.gray;

    /**
     * The menu items are static, so their enabled state can be set and checked without a window,
     * as the tests do.
     */
    static JMenuItem jMenuFile_Abrir = new JMenuItem("Abrir...");
    static JMenuItem jMenuFile_Save = new JMenuItem("Guardar");
    static JMenuItem jMenuFile_SaveAs = new JMenuItem("Guardar Como...");
    static JMenuItem jMenuFile_Imprimir = new JMenuItem("Imprimir...");
    static JMenuItem jMenuAccoes_ValidarPagina = new JMenuItem("Validar Página");
    static JMenuItem jMenuAccoes_Validar = new JMenuItem("Validar");
    static JMenuItem jMenuAccoes_Limpar = new JMenuItem("Limpar");
    static JMenuItem jMenuAccoes_Enviar = new JMenuItem("Enviar");

    static fmeFrame janela;
    /**
     * Holds the last opened or saved file. It stays null until then, which makes Guardar ask for a
     * name.
     */
    static File ficheiro;

    JDesktopPane desktop = new JDesktopPane();
    JList lista = new JList(Paginas.captions);
    /**
     * Tag of the page on show. accao uses it to choose the page for per-page actions.
     */
    String pagina = "";

    /** Lê a configuração e cria as páginas e os dados; sem configuração, só a página Params. */
    static boolean iniciar(String cfg) throws Exception {
        // The parse result decides whether the fallback page is added and is passed on to
        // CBData.criar, which runs after the pages are registered.
        boolean ok = CParseConfig.ler(cfg);
        // Each call builds a fresh registry, so calling iniciar again, as the tests do, drops the
        // previous pages.
        Paginas = new CHPaginas();
        if (CParseConfig.hconfig.get("title") != null) title = (String) CParseConfig.hconfig.get("title");
        for (int i = 0; i < CParseConfig.paginas.size(); i++) {
            // Each entry holds the tag, the page class name and the caption, in the same order the
            // fallback call uses.
            String[] p = CParseConfig.paginas.elementAt(i);
            Paginas.add(p[0], p[1], p[2], CParseConfig.params(p));
        }
        if (!ok) Paginas.add("Params", "Frame_Params", "Página 1 - Enquadramento", new java.util.HashMap());
        CBData.criar(ok);
        return ok;
    }

    public static void main(final String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    // A failure here prints the error and ends the process with status 1 before
                    // any window appears.
                    iniciar(args.length > 0 ? args[0] : "fme.cfg");
                } catch (Exception e) {
                    e.printStackTrace();
                    System.exit(1);
                }
                janela = new fmeFrame();
                janela.setVisible(true);
            }
        });
    }

    fmeFrame() {
        super(title);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JMenuBar mb = new JMenuBar();
        JMenu f = new JMenu("Ficheiro");
        JMenu a = new JMenu("Acções");
        f.add(jMenuFile_Abrir);
        f.add(jMenuFile_Save);
        f.add(jMenuFile_SaveAs);
        f.addSeparator();
        f.add(jMenuFile_Imprimir);
        a.add(jMenuAccoes_ValidarPagina);
        a.add(jMenuAccoes_Validar);
        a.add(jMenuAccoes_Limpar);
        a.add(jMenuAccoes_Enviar);
        mb.add(f);
        mb.add(a);
        setJMenuBar(mb);
        // The array order must match the case numbers in accao: index 0 is Abrir and index 7 is
        // Enviar.
        JMenuItem[] itens = {jMenuFile_Abrir, jMenuFile_Save, jMenuFile_SaveAs, jMenuFile_Imprimir,
            jMenuAccoes_ValidarPagina, jMenuAccoes_Validar, jMenuAccoes_Limpar, jMenuAccoes_Enviar};
        for (int i = 0; i < itens.length; i++) {
            // The index is copied into a final variable so each listener keeps its own value.
            final int op = i;
            itens[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) { accao(op); }
            });
        }
        lista.setFont(letra);
        lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lista.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Index -1 is skipped; it occurs when the selection is cleared.
                if (lista.getSelectedIndex() >= 0) mostrar(Paginas.tags.elementAt(lista.getSelectedIndex()));
            }
        });
        JSplitPane sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(lista), new JScrollPane(desktop));
        sp.setDividerLocation(280);
        getContentPane().add(sp, BorderLayout.CENTER);
        setSize(1010, 760);
        // Selecting index 0 fires the listener, so the first page is shown at start.
        lista.setSelectedIndex(0);
    }

    /** Mostra a página com essa tag. */
    void mostrar(String tag) {
        JInternalFrame p = Paginas.getPage(tag);
        // An unknown tag leaves the current page on show.
        if (p == null) return;
        pagina = tag;
        // Keeps the list in step when mostrar is called from accao. Selecting an index that is
        // already selected fires no new event, so this does not loop back.
        lista.setSelectedIndex(Paginas.tags.indexOf(tag));
        // The desktop holds only one page at a time.
        desktop.removeAll();
        ((BasicInternalFrameUI) p.getUI()).setNorthPane(null);
        desktop.add(p);
        p.setLocation(0, 0);
        p.setVisible(true);
        // The preferred size is the page size plus 40 pixels of width, so the scroll pane scrolls
        // for large pages.
        desktop.setPreferredSize(new Dimension(p.getSize().width + 40, p.getSize().height));
        desktop.revalidate();
        desktop.repaint();
        ((JViewport) desktop.getParent()).setViewPosition(new Point(0, 0));
    }

    /** Validar de todas as páginas, pela ordem da configuração. */
    static CHValid_Grp validar_tudo() {
        CHValid_Grp g = new CHValid_Grp(title);
        for (int i = 0; i < Paginas.pages.size(); i++) g.add_grp(((Pagina_Base) Paginas.pages.elementAt(i)).validar_pg());
        return g;
    }

    File escolher(boolean gravar) {
        String ext = (String) CParseConfig.hconfig.get("extensao");
        // The chooser opens in the current file's folder; a null file gives the chooser's default
        // folder.
        JFileChooser fc = new JFileChooser(ficheiro);
        if (ext != null) fc.setFileFilter(new FileNameExtensionFilter("Formulário (*." + ext + ")", ext));
        if ((gravar ? fc.showSaveDialog(this) : fc.showOpenDialog(this)) != JFileChooser.APPROVE_OPTION) return null;
        File f = fc.getSelectedFile();
        // The extension is added only when saving, so a name without ".ext" gets it appended, and
        // a name already ending in it is kept.
        if (gravar && ext != null && !f.getName().endsWith("." + ext)) f = new File(f.getPath() + "." + ext);
        return f;
    }

    boolean guardar(boolean como) throws Exception {
        // Guardar reuses the known file, while Guardar Como, or the case with no file yet, asks
        // for one.
        File f = como || ficheiro == null ? escolher(true) : ficheiro;
        // Cancelling returns false and leaves ficheiro and the title unchanged.
        if (f == null) return false;
        CBData.guardar(f);
        // ficheiro changes only after CBData.guardar returns, so a failed write keeps the previous
        // file.
        ficheiro = f;
        setTitle(title + " - " + f.getName());
        return true;
    }

    void accao(int op) {
        // The page is looked up before the switch; only cases 3, 4 and 6 use it.
        Pagina_Base p = (Pagina_Base) Paginas.getPage(pagina);
        try {
            switch (op) {
                case 0:
                    File f = escolher(false);
                    if (f == null) return;
                    CBData.abrir(f);
                    ficheiro = f;
                    setTitle(title + " - " + f.getName());
                    // Redisplays the current page after the load.
                    mostrar(pagina);
                    break;
                case 1: guardar(false); break;
                case 2: guardar(true); break;
                case 3: p.print_page(); break;
                case 4: new Frame_Validacao(this, p.validar_pg()); break;
                case 5: new Frame_Validacao(this, validar_tudo()); break;
                case 6: p.clear_page(); break;
                case 7:
                    CHValid_Grp g = validar_tudo();
                    // Any error of type 'E' shows the report instead of saving, and warnings alone
                    // do not block. Otherwise it saves as Guardar does, asking for a file if there
                    // is none, and cancelling skips the message.
                    if (g.count('E') > 0) new Frame_Validacao(this, g);
                    else if (guardar(false))
                        JOptionPane.showMessageDialog(this, "O formulário foi validado e guardado em " + ficheiro.getPath() + ".\nO ficheiro está pronto a submeter.", title, JOptionPane.INFORMATION_MESSAGE);
                    break;
            }
        } catch (Exception e) {
            // Any failure in an action, including I/O, is reported in a dialog instead of
            // propagating.
            JOptionPane.showMessageDialog(this, "Erro: " + e.getMessage(), title, JOptionPane.ERROR_MESSAGE);
        }
    }
}
