-- Tables that PublicationWebDB and Publication read and write. Years are text, as the code binds
-- them with setString.
CREATE TABLE author (id serial PRIMARY KEY, firstname text, lastname text, email text,
    affiliation text, address text);
CREATE TABLE keyword (id serial PRIMARY KEY, name text NOT NULL);
CREATE TABLE conference (id serial PRIMARY KEY, name text);
CREATE TABLE university (id serial PRIMARY KEY, name text);
CREATE TABLE journal (id serial PRIMARY KEY, name text);
CREATE TABLE publictype (id int PRIMARY KEY, name text, publictypeorder int);
CREATE TABLE publication (id serial PRIMARY KEY, title text, abstract text, link text, viewby int,
    publictype_id int, note text, status text, comment text, otherlink text);
CREATE TABLE publicauthor (author_id int, publication_id int, author_order int);
CREATE TABLE publickeyword (keyword_id int, publication_id int);
CREATE TABLE publicjournal (publication_id int, journal_id int, specialissue text, volume text,
    number text, page text, year text);
CREATE TABLE publicconference (publication_id int, conference_id int, volume text, page text,
    year text, publisher text, series text);
CREATE TABLE publicthesis (publication_id int, university_id int, year text, thesistype text);
CREATE TABLE publicother (publication_id int, type text, information text, year text);
CREATE TABLE publicbookchapter (publication_id int, booktitle text, editor text, publisher text,
    page text, year text);
CREATE TABLE publicfile (id serial PRIMARY KEY, publication_id int, filename text, filesize bigint,
    ispreprint text, description text);
CREATE TABLE publiclink (id serial PRIMARY KEY, publication_id int, link text, description text);
CREATE TABLE bibtextchars (id serial PRIMARY KEY, specialtext text, replacetext text,
    replacetext_forkey text);

-- the type codes the readers use
INSERT INTO publictype (id, name, publictypeorder) VALUES (1, 'Journal', 1), (2, 'Thesis', 2),
    (3, 'Conference', 3), (4, 'Workshop', 4), (5, 'Other', 5), (6, 'Book Chapter', 6);
-- the lists leave id 0 out
INSERT INTO keyword (id, name) VALUES (0, 'No Keyword');
