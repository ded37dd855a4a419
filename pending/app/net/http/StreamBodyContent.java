/*
 * Wraps an object as an outgoing request body that is read through a channel. The constructor
 * takes the length from the builder's Content-Length header and falls back to
 * application/octet-stream when no type is given. readFrom casts the content to InputStream on
 * each call and hands it to AppUtils.toByteReadChannel.
 */
package app.net.http;

import app.util.AppUtils;

import http.client.HttpRequestBuilder;
import http.content.OutgoingContent;
import http.core.ContentType;

import io.ktor.utils.io.ByteReadChannel;

import java.io.InputStream;

public final class StreamBodyContent extends OutgoingContent.ReadChannelContent
{
    public final Long         contentLength;

    public final ContentType  contentType;

    public final Object content;

    public StreamBodyContent(HttpRequestBuilder request, ContentType contentType
                                                        , Object content)
    {
        super();

        this.content          = content;

        String valueText;

        valueText   =  request.headers.get( "Content-Length" );

        // A missing header gives a null length, meaning unknown. A value that is not a whole
        // number, such as "12a", makes Long.parseLong throw NumberFormatException inside the
        // constructor.
        this.contentLength = valueText != null ? Long.valueOf( Long.parseLong( valueText ) ) : null;

        this.contentType = contentType == null ? ContentType.Application.OctetStream : contentType;
    }


    /**
     * 内容长度，取自 Content-Length 请求头
     */
    @Override
    public final Long getContentLength()
    {
        return  this.contentLength;
    }

    /**
     * 内容类型{@link #content}
     */
    @Override
    public final ContentType getContentType()
    {
        return this.contentType;
    }


    @Override
    public final ByteReadChannel readFrom()
    {
        ByteReadChannel channel;

        // The content must be an InputStream, or the cast throws ClassCastException when the body
        // is read.
        channel = AppUtils.toByteReadChannel( ( InputStream /* as */ ) content );

        return channel;
    }

}
