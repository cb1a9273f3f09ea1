/*
 * Models four separate story filter axes (read, favorite, popularity, picture), each a sealed
 * class with exactly two objects: All and one narrowing option.
 */
package com.valtator.creepyone.feature_story.domain.util

sealed class StoryFilterType {
    sealed class Read {
        object All : Read()
        object IsUnread : Read()
    }
    sealed class Favorite {
        object All : Favorite()
        object IsFavorite : Favorite()
    }
    sealed class Popularity {
        object All : Popularity()
        object IsPopular : Popularity()
    }
    sealed class Picture {
        object All : Picture()
        object IsPictorial : Picture()
    }
}
