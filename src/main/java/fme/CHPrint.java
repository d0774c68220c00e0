/*
 * Prints one page frame. start lays out its components, the caller sets margins, header and
 * footers, and print_page opens the printer dialog with the frame itself as the Printable. The
 * printer then calls the frame's print, which calls print here once per sheet. Content is scaled
 * so that largura fills the imageable width, then cut into vertical slices one sheet high.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * Impressão de uma página: cabeçalho, o conteúdo à escala da largura da folha (em tantas folhas
 * quantas precise) e os rodapés (medida, página, promotor).
 */
class CHPrint {
    JInternalFrame page;
    int margem_y = 0;
    String header = "";
    String footer_medida = "";
    String footer_pag = "";
    String footer_promotor = "";
    /**
     * Width in pixels of the content that is mapped onto the sheet width. start sets it and
     * scaleToWidth replaces it, and it must be non-zero before print runs.
     */
    int largura;

    CHPrint(JInternalFrame _page) {
        page = _page;
    }

    /** Dispõe os componentes da página, mesmo que nunca tenha sido mostrada. */
    void start() {
        largura = page.getWidth();
        layout(page);
    }

    static void layout(Component c) {
        c.doLayout();
        if (c instanceof Container)
            for (int i = 0; i < ((Container) c).getComponentCount(); i++) layout(((Container) c).getComponent(i));
    }

    void scaleToWidth(int w) {
        largura = w;
    }

    void print_page() {
        PrinterJob job = PrinterJob.getPrinterJob();
        // The page frame must implement Printable or this cast throws.
        job.setPrintable((Printable) page);
        job.setJobName(header);
        if (!job.printDialog()) return;
        try {
            job.print();
        } catch (PrinterException e) {
            JOptionPane.showMessageDialog(null, "Erro na impressão: " + e.getMessage(), fmeFrame.title, JOptionPane.ERROR_MESSAGE);
        }
    }

    /** Desenha a folha i; o conteúdo começa margem_y abaixo do topo, sob o cabeçalho. */
    int print(Graphics g, PageFormat pf, int i) {
        int rod = 20;
        // Example: an imageable width of 468 and largura 660 give escala ≈ 0.709. With an
        // imageable height of 648, margem_y 50 and rod 20, altura is 578, so a page 855 high needs
        // ceil(855 × 0.709 / 578) = ceil(1.049) = 2 sheets.
        double escala = pf.getImageableWidth() / largura;
        double altura = pf.getImageableHeight() - margem_y - rod;
        int folhas = (int) Math.ceil(page.getSize().height * escala / altura);
        if (i >= folhas) return Printable.NO_SUCH_PAGE;
        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(pf.getImageableX(), pf.getImageableY());
        g2.setColor(Color.black);
        g2.setFont(new Font("Dialog", Font.BOLD, 12));
        g2.drawString(header, 0, 20);
        g2.setFont(new Font("Dialog", Font.PLAIN, 8));
        int y = (int) pf.getImageableHeight() - 6;
        int w = (int) pf.getImageableWidth();
        String pag = footer_pag + " (" + (i + 1) + "/" + folhas + ")";
        g2.drawString(footer_medida, 0, y);
        g2.drawString(pag, (w - g2.getFontMetrics().stringWidth(pag)) / 2, y);
        g2.drawString(footer_promotor, w - g2.getFontMetrics().stringWidth(footer_promotor), y);
        g2.clipRect(0, margem_y, w, (int) altura);
        g2.translate(0, margem_y);
        g2.scale(escala, escala);
        // Shifts up by i sheets of content, in unscaled units, so sheet i shows the slice below
        // those already printed. The earlier clip keeps the content off the header and footers.
        g2.translate(0, -i * altura / escala);
        page.getContentPane().printAll(g2);
        g2.dispose();
        return Printable.PAGE_EXISTS;
    }
}
