package fme;

import java.awt.Color;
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
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

/**
 * Page "ActLista": the list of activities followed by two free-text sections.
 */
public class Frame_ActLista extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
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
	String tag = "";
	
	public Frame_ActLista(){
		super();
		initialize();
	}
	
	/**
	 * The Texto2 panel ends at 577 + 262 = 839.
	 */
	public Dimension getSize(){
		return new Dimension(630, 855);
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
			JLabel jLabel_ActLista = new JLabel();
			jLabel_ActLista.setBounds(new Rectangle(12, 10, 409, 18));
			jLabel_ActLista.setText("Identificação das Actividades");
			jLabel_ActLista.setFont(fmeFrame.letra_bold);
			jPanel_ActLista = new JPanel();
			jPanel_ActLista.setLayout(null);
			jPanel_ActLista.setBounds(new Rectangle(15, 50, 640, 245));
			jPanel_ActLista.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ActLista.add(jLabel_ActLista, null);
			CHTabela.botoes(jPanel_ActLista, 516, 9, "ActLista");
			jPanel_ActLista.add(getJScrollPane_ActLista(), null);
		}
		return jPanel_ActLista;
	}

	public JScrollPane getJScrollPane_ActLista() {
		if (jScrollPane_ActLista == null) {
			jScrollPane_ActLista = new JScrollPane();
			jScrollPane_ActLista.setBounds(new Rectangle(15, 34, 606, 200));
			jScrollPane_ActLista.setViewportView(getJTable_ActLista());
			jScrollPane_ActLista.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_ActLista.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ActLista.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_ActLista;
	}

	public JTable getJTable_ActLista() {
		if (jTable_ActLista == null) {
			jTable_ActLista = new JTable_Tip(32, jScrollPane_ActLista.getWidth());
			jTable_ActLista.setFont(fmeFrame.letra);
			jTable_ActLista.setRowHeight(18);
			jTable_ActLista.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_ActLista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_ActLista;
	}
	
	private JPanel getJPanel_Texto1() {
		if (jPanel_Texto1 == null) {
			JLabel jLabel_Texto1 = new JLabel();
			jLabel_Texto1.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Texto1.setText("Caracterização das Actividades");
			jLabel_Texto1.setFont(fmeFrame.letra_bold);
			jPanel_Texto1 = new JPanel();
			jPanel_Texto1.setLayout(null);
			jPanel_Texto1.setBounds(new Rectangle(15, 305, 640, 262));
			jPanel_Texto1.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Texto1.add(jLabel_Texto1, null);
			jPanel_Texto1.add(getJScrollPane_Texto1(), null);
		}
		return jPanel_Texto1;
	}

	private JScrollPane getJScrollPane_Texto1() {
		if (jScrollPane_Texto1 == null) {
			jScrollPane_Texto1 = new JScrollPane();
			jScrollPane_Texto1.setBounds(new Rectangle(15, 35, 609, 210));
			jScrollPane_Texto1.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Texto1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Texto1.setViewportView(getJTextArea_Texto1());
		}
		return jScrollPane_Texto1;
	}

	public JTextArea getJTextArea_Texto1() {
		if (jTextArea_Texto1 == null) {
			jTextArea_Texto1 = new JTextArea();
			jTextArea_Texto1.setFont(fmeFrame.letra);
			jTextArea_Texto1.setLineWrap(true);
			jTextArea_Texto1.setWrapStyleWord(true);
			jTextArea_Texto1.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Texto1;
	}

	private JPanel getJPanel_Texto2() {
		if (jPanel_Texto2 == null) {
			JLabel jLabel_Texto2 = new JLabel();
			jLabel_Texto2.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Texto2.setText("Fundamentação da necessidade da afectação dos recursos humanos propostos");
			jLabel_Texto2.setFont(fmeFrame.letra_bold);
			jPanel_Texto2 = new JPanel();
			jPanel_Texto2.setLayout(null);
			jPanel_Texto2.setBounds(new Rectangle(15, 577, 640, 262));
			jPanel_Texto2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Texto2.add(jLabel_Texto2, null);
			jPanel_Texto2.add(getJScrollPane_Texto2(), null);
		}
		return jPanel_Texto2;
	}

	private JScrollPane getJScrollPane_Texto2() {
		if (jScrollPane_Texto2 == null) {
			jScrollPane_Texto2 = new JScrollPane();
			jScrollPane_Texto2.setBounds(new Rectangle(15, 35, 609, 210));
			jScrollPane_Texto2.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Texto2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto2.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Texto2.setViewportView(getJTextArea_Texto2());
		}
		return jScrollPane_Texto2;
	}

	public JTextArea getJTextArea_Texto2() {
		if (jTextArea_Texto2 == null) {
			jTextArea_Texto2 = new JTextArea();
			jTextArea_Texto2.setFont(fmeFrame.letra);
			jTextArea_Texto2.setLineWrap(true);
			jTextArea_Texto2.setWrapStyleWord(true);
			jTextArea_Texto2.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Texto2;
	}
	
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(jPanel_ActLista.getWidth() * 1.05));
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
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.ActLista.validar(null));
		grp.add_grp(CBData.TxtActLista.validar_1(null));
		grp.add_grp(CBData.TxtActLista.validar_2(null));
		return grp; 
	}

}
