/*
 * Builds a fixed-layout page with an activities table and two text areas, which the get* methods
 * create on first call from getJContentPane. set_params keeps the page tag, which supplies the
 * caption used for printing and for the validation group's title. print_page sets up a CHPrint,
 * and the printer then calls print back on each sheet. clear_page and validar_pg act on the
 * ActLista and TxtActLista data blocks.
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
import javax.swing.JTextArea;

/**
 * Page "ActLista": the list of activities followed by two free-text sections.
 */
public class Frame_ActLista extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	/**
	 * Created anew by each print_page. print delegates to it, so print must only be reached
	 * through print_page.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_ActLista = null;
	private JScrollPane jScrollPane_ActLista = null;
	private JTable_Tip jTable_ActLista = null;
	private JPanel jPanel_Texto1 = null;
	private JScrollPane jScrollPane_Texto1 = null;
	private JTextArea jTextArea_Texto1 = null;
	private JPanel jPanel_Texto2 = null;
	private JScrollPane jScrollPane_Texto2 = null;
	private JTextArea jTextArea_Texto2 = null;
	/**
	 * Set by set_params when CHPaginas.add creates the page.
	 */
	String tag = "";
	
	public Frame_ActLista(){
		super();
		initialize();
	}
	
	/**
	 * The Texto2 panel ends at 577 + 262 = 839.
	 */
	public Dimension getSize(){
		// Reports 630 × 855 whatever the frame's real size. CHPrint uses this height to count
		// sheets, so it must follow the panels whenever they move.
		return new Dimension(630, 855);
	}
	
	public void set_params(String _tag, HashMap params){ tag = _tag; }
	
	private void initialize() {
		// On screen the frame is 670 × 1000, larger than getSize reports.
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, each child is placed by absolute bounds.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   ACTIVIDADES");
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
			jContentPane.add(getJPanel_ActLista(), null);
			jContentPane.add(getJPanel_Texto1(), null);
			jContentPane.add(getJPanel_Texto2(), null);
		}
		return jContentPane;
	}
	
	private JPanel getJPanel_ActLista() {
		if (jPanel_ActLista == null) {
			// Panel at y 50 and 245 high; it holds the table and its row buttons.
			jPanel_ActLista = CFPagina.painel(CFPagina.titulo("Identificação das Actividades", 409, 18), 50, 245);
			// The row buttons look up the table by the tag "ActLista" when clicked.
			CHTabela.botoes(jPanel_ActLista, 516, 9, "ActLista");
			jPanel_ActLista.add(getJScrollPane_ActLista(), null);
		}
		return jPanel_ActLista;
	}

	public JScrollPane getJScrollPane_ActLista() {
		if (jScrollPane_ActLista == null) {
			// The vertical scrollbar is always shown and the horizontal one never is, so the
			// columns must fit 606 pixels.
			jScrollPane_ActLista = CFPagina.scroll_tabela(15, 34, 606, 200, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_ActLista.setViewportView(getJTable_ActLista());
		}
		return jScrollPane_ActLista;
	}

	public JTable getJTable_ActLista() {
		// Needs jScrollPane_ActLista to exist already; getJScrollPane_ActLista creates it before
		// calling this.
		if (jTable_ActLista == null) jTable_ActLista = CFPagina.tabela(32, jScrollPane_ActLista);
		return jTable_ActLista;
	}
	
	private JPanel getJPanel_Texto1() {
		if (jPanel_Texto1 == null) {
			// Starts 10 below the table panel, which ends at 50 + 245 = 295.
			jPanel_Texto1 = CFPagina.painel("Caracterização das Actividades", 305, 262);
			jPanel_Texto1.add(getJScrollPane_Texto1(), null);
		}
		return jPanel_Texto1;
	}

	private JScrollPane getJScrollPane_Texto1() {
		if (jScrollPane_Texto1 == null) {
			jScrollPane_Texto1 = CFPagina.scroll_area(getJTextArea_Texto1(), 15, 35, 609, 210);
			jScrollPane_Texto1.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Texto1;
	}

	public JTextArea getJTextArea_Texto1() {
		if (jTextArea_Texto1 == null) jTextArea_Texto1 = CFPagina.area();
		return jTextArea_Texto1;
	}

	private JPanel getJPanel_Texto2() {
		if (jPanel_Texto2 == null) {
			jPanel_Texto2 = CFPagina.painel("Fundamentação da necessidade da afectação dos recursos humanos propostos", 577, 262);
			jPanel_Texto2.add(getJScrollPane_Texto2(), null);
		}
		return jPanel_Texto2;
	}

	private JScrollPane getJScrollPane_Texto2() {
		if (jScrollPane_Texto2 == null) {
			jScrollPane_Texto2 = CFPagina.scroll_area(getJTextArea_Texto2(), 15, 35, 609, 210);
			jScrollPane_Texto2.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Texto2;
	}

	public JTextArea getJTextArea_Texto2() {
		if (jTextArea_Texto2 == null) jTextArea_Texto2 = CFPagina.area();
		return jTextArea_Texto2;
	}
	
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Maps the table panel's width plus 5% onto the sheet width, so anything to the right of
		// that is clipped off.
		print_handler.scaleToWidth((int)(jPanel_ActLista.getWidth() * 1.05));
		// Leaves 50 points above the content for the header, which is drawn at y 20.
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
		print_handler.print_page();
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}
	
	public void clear_page(){
		CBData.ActLista.Clear();
		CBData.TxtActLista.Clear();
	}
	
	public CHValid_Grp validar_pg(){
		// Group titled with the page caption; add_grp skips any null result.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.ActLista.validar(null));
		grp.add_grp(CBData.TxtActLista.validar_1(null));
		grp.add_grp(CBData.TxtActLista.validar_2(null));
		return grp; 
	}

}
