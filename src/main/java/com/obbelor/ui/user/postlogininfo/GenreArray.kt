/*
 * Supplies the fixed catalogue of genres, each with a name and an image address, from a list held
 * in the companion object for the whole process. The list is filled on the first call to
 * getGenreArray and, being non-empty afterwards, is never filled again, so the same Genre objects
 * are handed out every time. Each caller gets a freshly sorted copy of the list, but the elements
 * are shared, so an isSelected flag set through one copy shows up in the next.
 */
package com.obbelor.ui.user.postlogininfo

class GenreArray {

    companion object {

        private var items: MutableList<Genre> = mutableListOf()

        @JvmStatic
        fun getGenreArray(): List<Genre>{

            // Runs only while the shared list is empty, which stops repeated calls from adding the
            // 20 genres twice.
            if (array.isEmpty()) {
                array.add(Genre("Romance", "https://cdn.app.example/static/romance.jpg"))
                array.add(Genre("Thriller","https://cdn.app.example/static/thriller.jpg"))
                array.add(Genre("Abstract","https://cdn.app.example/static/abstract.jpg"))
                array.add(Genre("Classics","https://cdn.app.example/static/classic.jpg"))
                array.add(Genre("Inspirational Stories","https://cdn.app.example/static/inspirational.jpg"))
                array.add(Genre("Tragedy","https://cdn.app.example/static/tragedy.jpg"))
                array.add(Genre("Comedy","https://cdn.app.example/static/comedy.jpg"))
                array.add(Genre("Fantasy","https://cdn.app.example/static/fantasy.jpg"))
                array.add(Genre("Children Stories","https://cdn.app.example/static/children.jpg"))
                array.add(Genre("Teen Fiction","https://cdn.app.example/static/teen-fiction.jpg"))
                array.add(Genre("Drama","https://cdn.app.example/static/drama.jpg"))
                array.add(Genre("Crime","https://cdn.app.example/static/crime.jpg"))
                array.add(Genre("Horror","https://cdn.app.example/static/horror.jpg"))
                array.add(Genre("Fan-fiction","https://cdn.app.example/static/fan-fiction.jpg"))
                array.add(Genre("Historical Fiction","https://cdn.app.example/static/historical-fiction.jpg"))
                array.add(Genre("Non-Fiction","https://cdn.app.example/static/non-fiction.jpg"))
                array.add(Genre("Poetry","https://cdn.app.example/static/poetry.jpg"))
                array.add(Genre("Folk Tales","https://cdn.app.example/static/folk-tale.jpg"))
                array.add(Genre("Audio Stories","https://cdn.app.example/static/audio-poetry.jpg"))
                array.add(Genre("Audio Poems","https://cdn.app.example/static/audio-poem.jpg"))
            }
            // Case-sensitive name order gives Abstract, Audio Poems, Audio Stories, Children
            // Stories, and so on; Fan-fiction sorts before Fantasy because '-' ranks below 't'.
            return array.sortedBy { it.name }.toMutableList()
        }

        val array
            get() = items
    }

}
