package unnamed

/** Turns an envelope that did not succeed into the ApiError the callbacks report. */
object ErrorMapper {
    fun toApiError(response: ApiResponse<*>) = ApiError(response.code, response.message ?: "", response.message ?: "")
}
