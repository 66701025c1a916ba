package co.dalmelor.ott.vectra.tvusecase.tvProgramme.preview

/**
 * Embedded cell showing stream or other information about given programme.
 * This cell could be in one of multiple states. For more info follow description of methods of this interface.
 */
interface ProgrammePreviewCellView {

    /**
     * Disable preview in current cell due to programme being part of broadcast marked as only for adults.
     */
    fun disablePreviewByAdult()

    /**
     * Disable preview in current cell due to parental control requirements being met.
     */
    fun disablePreviewByParentalControl()

    /**
     * Enable preview to show programme information or create a stream.
     */
    fun enablePreview()
}
