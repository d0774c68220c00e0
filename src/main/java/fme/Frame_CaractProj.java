/*
 * Builds a fixed-layout Swing page with three titled, word-wrapping text areas stacked vertically,
 * and ties it to the shared data, print and validation helpers. The constructor builds the whole
 * component tree at once through the lazy getters, so every field is set before any other public
 * method runs. The text areas are reachable through public getters, while clearing and validating
 * go through CBData.CaractProj rather than the widgets. Printing takes two steps: print_page
 * creates and configures a fresh CHPrint, and print then forwards each page request to it, so
 * print must follow print_page.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_CaractProj extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Natureza = null;
	private JLabel jLabel_Natureza = null;
	private JScrollPane jScrollPane_Natureza = null;
	private JTextArea jTextArea_Natureza = null;
	private JPanel jPanel_Estrategia = null;
	private JLabel jLabel_Estrategia = null;
	private JScrollPane jScrollPane_Estrategia = null;
	private JTextArea jTextArea_Estrategia = null;
	private JPanel jPanel_PropIntelectual = null;
	private JLabel jLabel_PropIntelectual = null;
	private JScrollPane jScrollPane_PropIntelectual = null;
	private JTextArea jTextArea_PropIntelectual = null;
	String tag = "";
	
	public Frame_CaractProj(){
		super();
		initialize();
	}
	
	/**
	 * Always reports 630 by 876, whatever setSize stored (670 by 1000 in initialize), so anything
	 * sizing the page from getSize sees this fixed area; the last panel ends at y 856 (594 + 262).
	 */
	public Dimension getSize(){
		return new Dimension(630, 876);
	}
	
	/**
	 * Moves a component up by n pixels and keeps its x, width and height; under the null layout
	 * used here nothing else repositions it, so the shift lasts until the next setBounds.
	 */
	void up_component(Component c, int n){
		Rectangle r = c.getBounds();
		r.y-=n;
		c.setBounds(r);
	}
	
	/**
	 * Hides the page title and logo and lifts all three panels 30 pixels into the freed space, for
	 * example Natureza from y 50 to 20. Each call shifts again, so two calls lift the panels 60
	 * pixels; the fields it touches are all set in the constructor.
	 */
	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_Natureza, 30);
		up_component(jPanel_Estrategia, 30);
		up_component(jPanel_PropIntelectual, 30);
	}
	
	/**
	 * Only the tag is kept; print_page and validar_pg use it as the key for the page caption, and
	 * the params map is not read.
	 */
	public void set_params(String _tag, HashMap params){ tag = _tag; }
	
	/**
	 * The content pane is installed before its layout is set to null, so getContentPane here
	 * returns the panel built by getJContentPane.
	 */
	private void initialize() {
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * Builds the title bar, logo and the three section panels the first time it is called and
	 * reuses them afterward; calling the panel getters here is what creates every nested scroll
	 * pane and text area.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   PROJECTO INTERNACIONAL");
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
			jContentPane.add(getJPanel_Natureza(), null);
			jContentPane.add(getJPanel_Estrategia(), null);
			jContentPane.add(getJPanel_PropIntelectual(), null);
		}
		return jContentPane;
	}

	/**
	 * Height of each scroll pane; each section panel is 262 tall, leaving 35 above the scroll pane
	 * for the label and 17 below it (35 + 210 + 17 = 262).
	 */
	private static final int area_height = 210;
	
	private JPanel getJPanel_Natureza() {
		if (jPanel_Natureza == null) {
			jLabel_Natureza = new JLabel();
			jLabel_Natureza.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Natureza.setText("Natureza da intervenção de cada parceiro no projecto internacional");
			jLabel_Natureza.setFont(fmeFrame.letra_bold);
			jPanel_Natureza = new JPanel();
			jPanel_Natureza.setLayout(null);
			// Panels sit 10 pixels apart under absolute positioning: this one spans y 50 to 312,
			// the next starts at 322 and the last at 594, so changing one height means moving the
			// later panels by hand.
			jPanel_Natureza.setBounds(new Rectangle(15, 50, 640, 212 + 50));
			jPanel_Natureza.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Natureza.setName("_texto");
			jPanel_Natureza.add(jLabel_Natureza, null);
			jPanel_Natureza.add(getJScrollPane_Natureza(), null);
		}
		return jPanel_Natureza;
	}

	private JScrollPane getJScrollPane_Natureza() {
		if (jScrollPane_Natureza == null) {
			jScrollPane_Natureza = new JScrollPane();
			// Placed 35 pixels into the panel, under the 18-pixel label at y 10, and 609 wide, so
			// it ends at x 624 inside the 640-wide panel.
			jScrollPane_Natureza.setBounds(new Rectangle(15, 35, 609, area_height));
			jScrollPane_Natureza.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Natureza.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Natureza.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Natureza.setViewportView(getJTextArea_Natureza());
		}
		return jScrollPane_Natureza;
	}

	/**
	 * Created on the first call and returned unchanged afterward; with line and word wrapping the
	 * text only grows downward, so the scroll pane needs only a vertical scroll bar.
	 */
	public JTextArea getJTextArea_Natureza() {
		if (jTextArea_Natureza == null) {
			jTextArea_Natureza = new JTextArea();
			jTextArea_Natureza.setFont(fmeFrame.letra);
			jTextArea_Natureza.setLineWrap(true);
			jTextArea_Natureza.setWrapStyleWord(true);
			jTextArea_Natureza.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Natureza;
	}

	private JPanel getJPanel_Estrategia() {
		if (jPanel_Estrategia == null) {
			jLabel_Estrategia = new JLabel();
			jLabel_Estrategia.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Estrategia.setText("Estratégia de disseminação de resultados");
			jLabel_Estrategia.setFont(fmeFrame.letra_bold);
			jPanel_Estrategia = new JPanel();
			jPanel_Estrategia.setLayout(null);
			jPanel_Estrategia.setBounds(new Rectangle(15, 322, 640, 212 + 50));
			jPanel_Estrategia.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Estrategia.setName("caract_inov_texto");
			jPanel_Estrategia.add(jLabel_Estrategia, null);
			jPanel_Estrategia.add(getJScrollPane_Estrategia(), null);
		}
		return jPanel_Estrategia;
	}

	private JScrollPane getJScrollPane_Estrategia() {
		if (jScrollPane_Estrategia == null) {
			jScrollPane_Estrategia = new JScrollPane();
			jScrollPane_Estrategia.setBounds(new Rectangle(15, 35, 609, area_height));
			jScrollPane_Estrategia.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Estrategia.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Estrategia.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Estrategia.setViewportView(getJTextArea_Estrategia());
		}
		return jScrollPane_Estrategia;
	}

	public JTextArea getJTextArea_Estrategia() {
		if (jTextArea_Estrategia == null) {
			jTextArea_Estrategia = new JTextArea();
			jTextArea_Estrategia.setFont(fmeFrame.letra);
			jTextArea_Estrategia.setLineWrap(true);
			jTextArea_Estrategia.setWrapStyleWord(true);
			jTextArea_Estrategia.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Estrategia;
	}

	private JPanel getJPanel_PropIntelectual() {
		if (jPanel_PropIntelectual == null) {
			jLabel_PropIntelectual = new JLabel();
			jLabel_PropIntelectual.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_PropIntelectual.setText("Propriedade intelectual");
			jLabel_PropIntelectual.setFont(fmeFrame.letra_bold);
			jPanel_PropIntelectual = new JPanel();
			jPanel_PropIntelectual.setLayout(null);
			jPanel_PropIntelectual.setBounds(new Rectangle(15, 594, 640, 212 + 50));
			jPanel_PropIntelectual.setBorder(BorderFactory.createEtchedBorder());
			jPanel_PropIntelectual.setName("desenvolv_tec_texto");
			jPanel_PropIntelectual.add(jLabel_PropIntelectual, null);
			jPanel_PropIntelectual.add(getJScrollPane_PropIntelectual(), null);
		}
		return jPanel_PropIntelectual;
	}

	private JScrollPane getJScrollPane_PropIntelectual() {
		if (jScrollPane_PropIntelectual == null) {
			jScrollPane_PropIntelectual = new JScrollPane();
			jScrollPane_PropIntelectual.setBounds(new Rectangle(15, 35, 609, area_height));
			jScrollPane_PropIntelectual.setPreferredSize(new Dimension(250, 250));
			jScrollPane_PropIntelectual.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_PropIntelectual.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_PropIntelectual.setViewportView(getJTextArea_PropIntelectual());
		}
		return jScrollPane_PropIntelectual;
	}

	public JTextArea getJTextArea_PropIntelectual() {
		if (jTextArea_PropIntelectual == null) {
			jTextArea_PropIntelectual = new JTextArea();
			jTextArea_PropIntelectual.setFont(fmeFrame.letra);
			jTextArea_PropIntelectual.setLineWrap(true);
			jTextArea_PropIntelectual.setWrapStyleWord(true);
			jTextArea_PropIntelectual.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_PropIntelectual;
	}
	
	/**
	 * Each call replaces print_handler with a new CHPrint for this frame and configures it after
	 * start and before print_page; the scale width is the 640-pixel panel width plus 5 percent,
	 * 672. The caption looked up through the tag feeds both the header and the page footer, so
	 * set_params must have supplied the tag first.
	 */
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(jPanel_Natureza.getWidth() * 1.05));
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
		print_handler.print_page();
	}
	
	/**
	 * Forwards to the handler from the latest print_page call; until print_page has run,
	 * print_handler is null and this call throws NullPointerException.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}
	
	/**
	 * Clears the backing data object, not the text areas directly.
	 */
	public void clear_page(){
		CBData.CaractProj.Clear();
	}
	
	/**
	 * The three results are added in this fixed order under one group captioned with the page
	 * name, each validar call receiving null.
	 */
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// add invocations result to complete form's validation struct.
		grp.add_grp(CBData.CaractProj.validar_1(null));
		grp.add_grp(CBData.CaractProj.validar_2(null));
		grp.add_grp(CBData.CaractProj.validar_3(null));
		return grp; 
	}

}
