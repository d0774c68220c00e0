/*
 * Builds an internal-frame page that shows one balance table backed by CBData.Balanco, prints it
 * through a CHPrint handler, and clears or validates that same data. The widgets are built lazily
 * in a chain: initialize asks for the content pane, which asks for the panel, then its scroll
 * pane, then the table. Each getter creates its part on the first call and returns that same
 * object afterwards. print_page must run before print, because print only forwards to the handler
 * that print_page creates.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page "Balanco": the 56-row balance sheet over eight years, printed over more than one sheet.
 */
public class Frame_Balanco extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Balanco = null;
	private JScrollPane jScrollPane_Balanco = null;
	private JTable_Tip jTable_Balanco = null;
	String tag = "";
	
	public Frame_Balanco(){
		super();
		initialize();
	}
	
	/**
	 * The panel ends at 50 + 1112 = 1162.
	 */
	public Dimension getSize(){
		// The size is fixed whatever setSize was given: the 1200-high frame from initialize
		// reports 1177 here, which is 15 below the panel's bottom edge.
		return new Dimension(630, 1177);
	}
	
	public void set_params(String _tag, HashMap params){ tag = _tag; }
	
	private void initialize() {
		this.setSize(670, 1200);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   BALANÇOS");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Balanco(), null);
		}
		return jContentPane;
	}
	
	private JPanel getJPanel_Balanco() {
		if (jPanel_Balanco == null) {
			jPanel_Balanco = CFPagina.painel("Balanços (valores em euros)", 50, 1112);
			jPanel_Balanco.add(getJScrollPane_Balanco(), null);
		}
		return jPanel_Balanco;
	}

	/**
	 * Shows all 56 rows without vertical scrolling: 56 * 18 + 32 header + 4, plus room for the
	 * horizontal scroll bar, since the columns add up to 2.54 times the pane width.
	 */
	public JScrollPane getJScrollPane_Balanco() {
		if (jScrollPane_Balanco == null) {
			// A height of 1064 leaves 1064 - (56 * 18 + 32 + 4) = 20 pixels for the horizontal bar
			// below the last row.
			jScrollPane_Balanco = CFPagina.scroll_tabela(15, 34, 606, 1064, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Balanco.setViewportView(getJTable_Balanco());
		}
		return jScrollPane_Balanco;
	}

	public JTable getJTable_Balanco() {
		// Passes the scroll pane field as it stands. On the path through getJScrollPane_Balanco
		// that field is assigned before the table is requested, so it is set there; a first call
		// from anywhere else would pass null.
		if (jTable_Balanco == null) jTable_Balanco = CFPagina.tabela(32, jScrollPane_Balanco);
		return jTable_Balanco;
	}
	
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		// Each call makes a new handler that replaces the previous one, and print() below uses
		// whichever handler was made last.
		print_handler = new CHPrint(this);
		print_handler.start();
		// The scale target is the panel width times 1.05, truncated by the cast: a 640-wide panel
		// would give (int) 672.0 = 672.
		print_handler.scaleToWidth((int)(jPanel_Balanco.getWidth() * 1.05));
		print_handler.margem_y=50;
		// The header and footer fields are filled after start() and before print_page(), which
		// then uses them.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
		print_handler.print_page();
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex){
		// Throws NullPointerException if print_page has not run yet, because print_handler is
		// still null.
		return print_handler.print(g, pf, pageIndex);
	}
	
	public void clear_page(){
		CBData.Balanco.Clear();
	}
	
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// The group is titled with the page caption and holds only the balance data's own check
		// results; the page adds no checks of its own.
		grp.add_grp(CBData.Balanco.validar(null,""));
		return grp; 
	}

}
