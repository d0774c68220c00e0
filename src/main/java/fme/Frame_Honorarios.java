/*
 * Builds the fees page: one panel with a title label, the table buttons and a scrolling table
 * backed by CBData.Honorarios. initialize triggers the chain of lazy getters, each of which
 * creates its widget once and returns it on later calls. clear_page and validar_pg act on the same
 * data set, and print_page must run before print, which only delegates to the handler print_page
 * stores.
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
 * Page "Honorarios": the list of contracted research and service fees.
 */
public class Frame_Honorarios extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Honorarios = null;
	private JScrollPane jScrollPane_Honorarios = null;
	private JTable_Tip jTable_Honorarios = null;
	String tag = "";
	
	public Frame_Honorarios(){
		super();
		initialize();
	}
	
	/**
	 * The panel ends at 50 + 349 = 399.
	 */
	public Dimension getSize(){
		// 414 is 15 below the panel's end. The 1000 height set in initialize is not what this
		// method reports.
		return new Dimension(630, 414);
	}
	
	public void set_params(String _tag, HashMap params){ tag = _tag; }
	
	private void initialize() {
		this.setSize(670, 1000);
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
			jLabel_Titulo.setText("   HONORÁRIOS");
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
			jContentPane.add(getJPanel_Honorarios(), null);
		}
		return jContentPane;
	}
	
	private JPanel getJPanel_Honorarios() {
		if (jPanel_Honorarios == null) {
			// The panel starts at y 50, 10 below the page title label, which spans y 10 to 40. Its
			// heading is a 490 by 18 title label.
			jPanel_Honorarios = CFPagina.painel(CFPagina.titulo("Honorários - Investigação contratada / Aquisição de serviços", 490, 18), 50, 349);
			// Puts the table buttons at 516, 9 inside the panel, tied to the name "Honorarios".
			CHTabela.botoes(jPanel_Honorarios, 516, 9, "Honorarios");
			jPanel_Honorarios.add(getJScrollPane_Honorarios(), null);
		}
		return jPanel_Honorarios;
	}

	public JScrollPane getJScrollPane_Honorarios() {
		if (jScrollPane_Honorarios == null) {
			// The vertical bar is always shown and the horizontal one never, so the rows scroll
			// only vertically. 34 + 300 = 334 leaves 15 of the 349-high panel below the table.
			jScrollPane_Honorarios = CFPagina.scroll_tabela(15, 34, 606, 300, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Honorarios.setViewportView(getJTable_Honorarios());
		}
		return jScrollPane_Honorarios;
	}

	public JTable getJTable_Honorarios() {
		// Follows the same order rule as the other table getters: getJScrollPane_Honorarios sets
		// the scroll pane field before it asks for this table.
		if (jTable_Honorarios == null) jTable_Honorarios = CFPagina.tabela(46, jScrollPane_Honorarios);
		return jTable_Honorarios;
	}
	
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The target width is the panel width times 1.05, cut to an int.
		print_handler.scaleToWidth((int)(jPanel_Honorarios.getWidth() * 1.05));
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
		// Runs only after the header and footers above are set on the fresh handler.
		print_handler.print_page();
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}
	
	public void clear_page(){
		CBData.Honorarios.Clear();
	}
	
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// The group takes only the fee data's own results, under the page caption.
		grp.add_grp(CBData.Honorarios.validar(null));
		return grp; 
	}

}
