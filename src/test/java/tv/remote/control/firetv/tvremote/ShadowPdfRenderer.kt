package tv.remote.control.firetv.tvremote

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.awt.AlphaComposite
import java.awt.Color
import java.awt.image.BufferedImage

/**
 * Stands in for the host's PDF renderer: android.graphics.pdf.PdfRenderer and its Page, whose native side Robolectric
 * lacks. Registered for every run in robolectric.properties. Only the members the app calls: the constructor from a
 * ParcelFileDescriptor, getPageCount, openPage, close, and Page.render/close. PDFBox reads the document and draws
 * each page, stretched to the bitmap as the host does with no clip or transform, over the bitmap's own pixels.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    internal lateinit var document: PDDocument
    /** The host allows one open page at a time. */
    internal var openPage: PdfRenderer.Page? = null

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        document = Loader.loadPDF(ParcelFileDescriptor.AutoCloseInputStream(input).use { it.readBytes() })
    }

    @Implementation
    protected fun getPageCount(): Int = document.numberOfPages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        check(openPage == null) { "Current page not closed" }
        require(index in 0 until document.numberOfPages) { "Invalid page index" }
        return ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real),
            ClassParameter.from(Int::class.javaPrimitiveType, index)
        ).also { openPage = it }
    }

    @Implementation
    protected fun close() = document.close()
}

/** The page half of [ShadowPdfRenderer]. */
@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    private lateinit var renderer: ShadowPdfRenderer
    private var index = 0

    @Implementation
    protected fun __constructor__(owner: PdfRenderer, index: Int) {
        renderer = Shadow.extract(owner)
        this.index = index
    }

    @Implementation
    protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
        require(clip == null && transform == null) { "the stand-in draws whole pages only" }
        val (width, height) = bitmap.width to bitmap.height
        val page = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        page.createGraphics().apply {
            background = Color(0, true)
            val box = renderer.document.getPage(index).cropBox
            PDFRenderer(renderer.document).renderPageToGraphics(index, this, width / box.width, height / box.height)
            dispose()
        }
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val out = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB).apply { setRGB(0, 0, width, height, pixels, 0, width) }
        out.createGraphics().apply { composite = AlphaComposite.SrcOver; drawImage(page, 0, 0, null); dispose() }
        bitmap.setPixels(out.getRGB(0, 0, width, height, pixels, 0, width), 0, width, 0, 0, width, height)
    }

    @Implementation
    protected fun close() {
        renderer.openPage = null
    }
}
