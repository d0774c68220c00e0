/*
 * Builds a single-text page whose section title, page title and validation rule come from
 * set_params, so one class serves several tags. The constructor builds the panel with an empty
 * section title. set_params then fills in both titles and picks the validation rule, and
 * clear_page and validar_pg work on the CBData record stored under the tag. Frame_Texto1B_2 reuses
 * all of this and replaces only validar_pg.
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
import javax.swing.JTextArea;

/**
 * Generic one-text page, configured per tag with TITULO and optionally VALIDAR=qinv.
 */
public class Frame_Texto1B_1 extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Txt = null;
	private JLabel jLabel_Txt = null;
	private JScrollPane jScrollPane_Txt = null;
	private JTextArea jTextArea_Txt = null;
	String tag = "";
	/**
	 * Keeps its previous value when a set_params map has no TITULO.
	 */
	String titulo = "";
	/** The text is required only when the investment table has a class 50 expense. */
	boolean validar_qinv = false;
	
	public Frame_Texto1B_1(){
		super();
		initialize();
	}
	
	/**
	 * The text panel ends at 50 + 550 = 600.
	 */
	public Dimension getSize(){
		return new Dimension(630, 615);
	}
	
	public void set_params(String _tag, HashMap params){
		tag = _tag;
		if (params.get("TITULO") != null) titulo = (String)params.get("TITULO");
		// Calling equals on the literal makes a missing VALIDAR count as false.
		validar_qinv = "qinv".equals(params.get("VALIDAR"));
		// Relies on the constructor having already built jLabel_Txt and jLabel_Titulo.
		jLabel_Txt.setText(titulo);
		// The page title is the caption's title in upper case, with the same three-space indent as
		// the fixed titles on other pages.
		jLabel_Titulo.setText("   " + _lib.get_titulo(fmeFrame.Paginas.getCaption(tag)).toUpperCase());
	}
	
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
			jContentPane.add(getJPanel_Txt(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Txt() {
		if (jPanel_Txt == null) {
			// Left empty until set_params sets the section title.
			jLabel_Txt = CFPagina.titulo("", 616, 18);
			jPanel_Txt = CFPagina.painel(jLabel_Txt, 50, 550);
			jPanel_Txt.add(getJScrollPane_Txt(), null);
		}
		return jPanel_Txt;
	}

	private JScrollPane getJScrollPane_Txt() {
		// Ends at 35 + 500 = 535, 15 px above the end of the 550-high panel.
		if (jScrollPane_Txt == null) jScrollPane_Txt = CFPagina.scroll_area(getJTextArea_Txt(), 15, 35, 609, 500);
		return jScrollPane_Txt;
	}

	public JTextArea getJTextArea_Txt() {
		if (jTextArea_Txt == null) jTextArea_Txt = CFPagina.area();
		return jTextArea_Txt;
	}
	
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(jPanel_Txt.getWidth() * 1.05));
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
		// Clears only the record stored under this page's tag.
		CBData.get(tag).Clear();
	}
	
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// The tag's record must be a CBRegisto_Texto1B_1, or the cast fails.
		CBRegisto_Texto1B_1 r = (CBRegisto_Texto1B_1)CBData.get(tag);
		// validar_qinv picks the check tied to the investment table; otherwise the plain text
		// check runs.
		grp.add_grp(validar_qinv ? r.validar_qinv(null, "") : r.validar(null, ""));
		return grp; 
	}

}
