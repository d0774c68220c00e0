/*
 * Builds the framing page. The top panel holds the reference year, a Sim/Não pair for collective
 * efficiency strategies and a "Qual?" field, and below it a panel holds free text for the
 * rationale. Sim, Não and a hidden third box share a ButtonGroup, so at most one is ticked, and
 * selecting the hidden one blanks both. The getters build each widget once, from initialize down.
 * clear_page and validar_pg both work on CBData.Params, validating it in two passes, and
 * print_page must run before print.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Page "Params": reference year, collective efficiency strategies and the framing rationale.
 */
public class Frame_Params extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Enquadramento = null;
	private JTextField jTextField_AnoCand = null;
	private JCheckBox jCheckBox_EnqEstrategias_Sim = null;
	private JCheckBox jCheckBox_EnqEstrategias_Nao = null;
	/** Hidden third member of the group: selecting it leaves Sim and Não unticked. */
	public JCheckBox jCheckBox_EnqEstrategias_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_EnqEstrategias = null;
	private JTextField jTextField_Qual = null;
	private JPanel jPanel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;
	String tag = "";
	
	public Frame_Params(){
		super();
		initialize();
	}
	
	/**
	 * The Fundam panel ends at 210 + 300 = 510.
	 */
	public Dimension getSize(){
		// 525 is 15 below the Fundam panel's 510 end.
		return new Dimension(630, 525);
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
			jLabel_Titulo.setText("   ENQUADRAMENTO");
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
			// Enquadramento spans 50 to 200 and Fundam 210 to 510, 10 apart.
			jContentPane.add(getJPanel_Enquadramento(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Enquadramento() {
		if (jPanel_Enquadramento == null) {
			// Column headings: Sim at x 540 and Não at 580, each 30 wide and centred, sitting at y
			// 64 above the boxes at y 84.
			JLabel jLabel_Sim = CFPagina.label("Sim", 540, 64, 30);
			jLabel_Sim.setHorizontalAlignment(SwingConstants.CENTER);
			JLabel jLabel_Nao = CFPagina.label("Não", 580, 64, 30);
			jLabel_Nao.setHorizontalAlignment(SwingConstants.CENTER);
			// The panel is created after the two heading labels, which are local variables kept
			// only by this panel once added.
			jPanel_Enquadramento = CFPagina.painel("Enquadramento no Aviso de Abertura", 50, 150);
			jPanel_Enquadramento.add(CFPagina.label("Ano de Referência", 15, 38, 120), null);
			jPanel_Enquadramento.add(getJTextField_AnoCand(), null);
			jPanel_Enquadramento.add(jLabel_Sim, null);
			jPanel_Enquadramento.add(jLabel_Nao, null);
			jPanel_Enquadramento.add(CFPagina.label("Enquadramento em Estratégias de Eficiência Colectiva", 15, 84, 500), null);
			jPanel_Enquadramento.add(getJCheckBox_EnqEstrategias_Sim(), null);
			jPanel_Enquadramento.add(getJCheckBox_EnqEstrategias_Nao(), null);
			// Built after Sim and Não are on the panel; the hidden third box is grouped but never
			// added.
			getJButtonGroup_EnqEstrategias();
			jPanel_Enquadramento.add(CFPagina.label("Qual?", 15, 114, 45), null);
			jPanel_Enquadramento.add(getJTextField_Qual(), null);
		}
		return jPanel_Enquadramento;
	}

	public JTextField getJTextField_AnoCand() {
		if (jTextField_AnoCand == null) jTextField_AnoCand = CFPagina.campo(140, 38, 60);
		return jTextField_AnoCand;
	}

	public JCheckBox getJCheckBox_EnqEstrategias_Sim() {
		// Has no text; x 542 puts it 2 right of the Sim heading at 540, so it sits under that
		// column.
		if (jCheckBox_EnqEstrategias_Sim == null) jCheckBox_EnqEstrategias_Sim = CFPagina.caixa(542, 84);
		return jCheckBox_EnqEstrategias_Sim;
	}

	public JCheckBox getJCheckBox_EnqEstrategias_Nao() {
		// At 582, 2 right of the Não heading at 580.
		if (jCheckBox_EnqEstrategias_Nao == null) jCheckBox_EnqEstrategias_Nao = CFPagina.caixa(582, 84);
		return jCheckBox_EnqEstrategias_Nao;
	}

	private ButtonGroup getJButtonGroup_EnqEstrategias() {
		if (jButtonGroup_EnqEstrategias == null) {
			jButtonGroup_EnqEstrategias = new ButtonGroup();
			jButtonGroup_EnqEstrategias.add(getJCheckBox_EnqEstrategias_Sim());
			jButtonGroup_EnqEstrategias.add(getJCheckBox_EnqEstrategias_Nao());
			jButtonGroup_EnqEstrategias.add(jCheckBox_EnqEstrategias_Clear);
		}
		return jButtonGroup_EnqEstrategias;
	}

	public JTextField getJTextField_Qual() {
		// Runs from 60, where the 45-wide "Qual?" label ends, to 624.
		if (jTextField_Qual == null) jTextField_Qual = CFPagina.campo(60, 114, 564);
		return jTextField_Qual;
	}

	private JPanel getJPanel_Fundam() {
		if (jPanel_Fundam == null) {
			jPanel_Fundam = CFPagina.painel("Fundamentação do enquadramento no Aviso de Abertura", 210, 300);
			jPanel_Fundam.add(getJScrollPane_Fundam(), null);
		}
		return jPanel_Fundam;
	}

	private JScrollPane getJScrollPane_Fundam() {
		// 35 + 250 = 285, which is 15 above the 300-high panel's bottom.
		if (jScrollPane_Fundam == null) jScrollPane_Fundam = CFPagina.scroll_area(getJTextArea_Fundam(), 15, 35, 609, 250);
		return jScrollPane_Fundam;
	}

	public JTextArea getJTextArea_Fundam() {
		if (jTextArea_Fundam == null) jTextArea_Fundam = CFPagina.area();
		return jTextArea_Fundam;
	}
	
	public void print_page(){
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print scale is the Enquadramento panel width times 1.05, truncated.
		print_handler.scaleToWidth((int)(jPanel_Enquadramento.getWidth() * 1.05));
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
		// Called last, after the header and footers are in place on the new handler.
		print_handler.print_page();
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}
	
	public void clear_page(){
		CBData.Params.Clear();
	}
	
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// Two checks on the same data set feed one group, validar_1 first and then validar_2, so
		// their results keep that order.
		grp.add_grp(CBData.Params.validar_1(null));
		grp.add_grp(CBData.Params.validar_2(null));
		return grp; 
	}

}
