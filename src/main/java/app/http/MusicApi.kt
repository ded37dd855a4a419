/*
 * Declares the Retrofit calls the app makes: endpoints under /music and /getAbConf are POSTs with
 * an HttpRequestData body, while lyrics, link checks and downloads go to URLs supplied by the
 * caller. Every result type is nullable, so a converter such as JsonResponseConverter can return
 * null for non-200 codes or unparsable bodies.
 */
package app.http

import com.music.player.datum.bean.api.ABHttpResponseData
import com.music.player.datum.bean.api.ApiArtistAlbum
import com.music.player.datum.bean.api.ApiArtistSong
import com.music.player.datum.bean.api.ApiDailyAlbum
import com.music.player.datum.bean.api.ApiDailySong
import com.music.player.datum.bean.api.ApiLeaderboard
import com.music.player.datum.bean.api.ApiLrc
import com.music.player.datum.bean.api.ApiSearch
import com.music.player.datum.bean.api.ApiTagAlbum
import com.music.player.datum.bean.api.ApiTagSong
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.datum.bean.api.HttpResponseData
import com.music.player.datum.bean.api.MusicConfig
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MusicApi {
    //向服务器提交反馈
    @POST("/music/feedback")
    suspend fun sendFeedback(@Body data: HttpRequestData?): HttpResponseData<*>?

    // 获取banner专辑信息
    @POST("/music/banner/album")
    suspend fun getBannerAlbums(@Body data: HttpRequestData?): HttpResponseData<MutableList<ApiDailyAlbum?>?>?

    // 获取banner歌曲信息
    @POST("/music/banner/song")
    suspend fun getBannerSongs(@Body data: HttpRequestData?): HttpResponseData<MutableList<ApiDailySong?>?>?

    // 榜单歌曲（fromSource 选榜单）
    @POST("/music/leaderboard")
    suspend fun requestLeaderboard(@Body data: HttpRequestData?): HttpResponseData<MutableList<ApiLeaderboard>?>?

    //全局搜索
    @POST("/music/search")
    suspend fun search(@Body data: HttpRequestData?): HttpResponseData<ApiSearch?>?

    //搜索歌曲
    @POST("/music/search/song")
    suspend fun searchSongs(@Body data: HttpRequestData?): HttpResponseData<MutableList<ApiTagSong?>?>?

    //搜索专辑
    @POST("/music/search/album")
    suspend fun searchAlbums(@Body data: HttpRequestData?): HttpResponseData<MutableList<ApiTagAlbum?>?>?

    //艺人-歌曲数组
    @POST("/music/artis/song")
    suspend fun getArtistSongs(@Body data: HttpRequestData?): HttpResponseData<MutableList<ApiArtistSong?>?>?

    //艺人-专辑数组
    @POST("/music/artis/album")
    suspend fun getArtistAlbums(@Body data: HttpRequestData?): HttpResponseData<MutableList<ApiArtistAlbum?>?>?

    //获取歌词
    @GET
    suspend fun getLyrics(@Url url: String?): ApiLrc?

    //ab测试
    @POST("/getAbConf")
    suspend fun getAbConfig(@Body data: HttpRequestData?): ABHttpResponseData<MusicConfig?>?

    // 校验link
    @HEAD
    suspend fun fetchUrlVoid(@Url url: String?): Response<Void?>?

    @GET
    @Streaming
    suspend fun downloadUrl(@Url url: String?): ResponseBody?
}
